package com.sun.web.ui.taglib.masthead;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.ImageField;
import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.common.CCImage;
import com.sun.web.ui.common.CCSystem;
import com.sun.web.ui.taglib.common.CCTagBase;
import com.sun.web.ui.taglib.html.CCImageTag;
import com.sun.web.ui.view.masthead.CCSecondaryMasthead;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the secondary masthead component. This tag must contain the name
 * attribute value that is used to get the secondary masthead's view field.
 * <b>The tag is for internal use only</p>
 * <pre><tt>
 * &lt;jato:form name="form1"&gt;
 *   &lt;jato:secondaryMasthead
 *     name=<strong><em>field_name</em></strong>
 *     [src=<strong><em>productNameImage</em></strong>]
 *     [alt=<strong><em>alternateProdNameImage</em></strong>]
 *     [height=<strong><em>heightInPixels</em></strong>]
 *     [width=<strong><em>widthInPixels</em></strong>]
 *     [title=<strong><em>secondaryTitle</em></strong>]
 *     [versionFile=<strong><em>versionInfoHelpFile</em></strong>]
 *     [versionTooltip=<strong><em>versionInfoHelpFileTooltip</em></strong>]
 *     [versionTarget=<strong><em>versionInfoHelpFileTargetWindow</em></strong>]
 *   /&gt;
 * &lt;/jato:form&gt;
 * </tt></pre>
 *
 * <hr><p><b>Tag Attribute Info</b></p>
 * <table BORDER=1 CELLSPACING=0 CELLPADDING=2>
 * <tr BGCOLOR="#EEEEFF">
 * <td VALIGN="TOP" ALIGN="LEFT"><b>Attribute Name</b></td>
 * <td VALIGN="TOP" ALIGN="LEFT"><b>Description</b></td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>src</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the value for the <I>src</I>
 * HTML attribute. This should be a path to the image.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>alt</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the value for the <I>alt</I>
 * HTML attribute. This should be the alternate text for the image in case of the
 * image is not getting displayed.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>height</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the value for the <I>height</I>
 * HTML attribute. This should be the height of the image. This should be a integer
 * value.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>width</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the value for the <I>width</I>
 * HTML attribute. This should be the width of the image. This should be a integer
 * value.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>title</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the value for the title of
 * the secondary masthead.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>versionFile</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the string used in the file name
 * for the version information page.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>versionTooltip</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the message to be displayed when
 * the mouse pointer is over the version file help link.</td>
 * </tr>
 * <tr>
 * <td VALIGN="TOP" ALIGN="LEFT"><I>versionTarget</I></td>
 * <td VALIGN="TOP" ALIGN="LEFT">This attribute specifies the target where the masthead
 * version help page is to be opened. If not specified, "help" is used.</td>
 * </tr>
 * </table>
 * <br>
 * <hr>
 * </p>
 * <em>Example(s):</em></p>
 * <pre><tt><nobr>
 * &lt;jato:form name="form1"&gt;
 *   &lt;jato:secondaryMasthead name="thirdTry" /&gt; secondary masthead with default values.
 * &lt;/jato:form&gt;
 *
 * -- OR --
 *
 * &lt;jato:secondaryMasthead name="secondaryMastheadHomePage" title="USERS"/&gt;
 * </nobr></tt></pre>
 */
public class  CCSecondaryMastheadTag extends CCTagBase
{
    private static final String ATTRIB_SRC = "src";
    private static final String ATTRIB_ALT = "alt";
    private static final String ATTRIB_HEIGHT  = "height";
    private static final String ATTRIB_WIDTH   = "width";

    private static final String SUNLOGO_ALT_TEXT  = "masthead.sunLogoAltText";
    
    /**
     * Set from the view in getHTMLStringInternal and cleared again by reset.
     */
    private CCSecondaryMasthead field = null;
   
        /**
     * A string containing the title of the secondary masthead.
     */
    protected static final String  ATTRIB_TITLE               = "title";
    /**
     * A string which identifies the version information file to be opened
     * when the mast head version link is selected.
     */
    protected static final String  ATTRIB_VERSIONFILE         = "versionFile";
    /**
     * The text based tool tip which is displayed when the help page link
     * text is focused.
     */
    protected static final String ATTRIB_VERSIONTOOLTIP      = "versionTooltip";    
    /**
     * The target where the link corresponding to the version
     * information page should be opened, defaults to VERSIONLINK_TARGET.
     */
    protected static final String  ATTRIB_VERSIONTARGET       = "versionTarget";
        
    /**
     * Specifies the standard target where a new browser window is opened the
     * first time it is selected and reused in subsequent selections.
     */
    public static final String VERSIONLINK_TARGET      = "help";
    /**
     * Used only in the inline style of the IE PNG branch, when the product image info has no
     * height.
     */
    private static final String DFLT_PRODNAME_HEIGHT = "40"; // Default in case of CCS image
    /**
     * Used only in the inline style of the IE PNG branch, when the product image info has no
     * width.
     */
    private static final String DFLT_PRODNAME_WIDTH  = "245";// Default in case of CCS image



    public void reset() {
      super.reset();
      // Drops the view reference so the next use of this tag instance starts without the previous
      // view.
      field = null;
    }
    /**
     * This method returns the value of the tag field attributes contained
     * by this tag instance.
     *
     * @return The HTML string representation of this tag instance.
     */
    protected String getHTMLStringInternal(Tag parent,
                                            PageContext pageContext,
                                            View viewField)
    throws JspException {
        if (parent == null)
            throw new IllegalArgumentException(
                "parent cannot be null");
        if (pageContext == null)
            throw new IllegalArgumentException(
                "pageContext cannot be null");
        // Unlike parent and pageContext, the view is also required here, because its attributes
        // and its ProdNameImage child drive the output.
        if (viewField == null)
            throw new IllegalArgumentException(
                "view cannot be null");

	super.getHTMLStringInternal(parent, pageContext, viewField);
        checkChildType(viewField, 
                CCSecondaryMasthead.class);
        // From here on, field is non-null until reset, so setAttributes can read the view.
        field = (CCSecondaryMasthead)viewField;
        setParent(parent);
        setPageContext(pageContext);

        // Query the field for its attributes and
        // set any non-null values on this tag.
        setAttributes();

        // build the prodImage html if there is one.
        View child = field.getChild (CCSecondaryMasthead.CHILD_PRODNAME_IMAGE);
        // The ProdNameImage child is checked against ImageField.
        checkChildType(
                child,
                ImageField.class);
        // Always created, but rendered only when a product image exists.
        CCImageTag prodImageTag = new CCImageTag();

        // setAttributes has already run, so a non-null src, height or width from the view wins
        // over the tag attribute. This code uses info[0] as the image source, info[1] as the
        // height and info[2] as the width.
        String[] info = CCSystem.getProductNameImage("secondary",
                getSrc(),
                getHeight (),
                getWidth ());
        boolean existsProdImage = false;


        // With no image source, the table is still written, with an empty title div.
        if (info[0] != null) {
            // yes there is a product image.
            existsProdImage = true;
            // The extension test ignores case, so ".PNG" matches as well. In this branch the img
            // shows CCImage.DOT, and the PNG is drawn by the AlphaImageLoader filter in the inline
            // style. For example, {"/p.png", null, null} gives width:245px;height:40px and
            // src='/p.png'.
            if (isIe() && info[0].toLowerCase().endsWith(".png")) {
                // patch up the Image Tag to render this.
                prodImageTag.setDefaultValue(CCImage.DOT);
                // The size moves from the img attributes into the style below.
                prodImageTag.setHeight(null);
                prodImageTag.setWidth(null);
                StringBuffer style = new StringBuffer();
                style.append("style=\"width:");
                style.append(info[2] == null ? DFLT_PRODNAME_WIDTH : info[2]);
                style.append("px;height:");
                style.append(info[1] == null? DFLT_PRODNAME_HEIGHT : info[1]);
                style.append("px;filter:progid:DXImageTransform.Microsoft.");
                style.append("AlphaImageLoader(src='");
                style.append(info[0]);
                style.append("', sizingMethod='scale')\"");
                prodImageTag.setExtraHtml(style.toString());
            } else {
                // normal image
                prodImageTag.setDefaultValue(info[0]);
                prodImageTag.setHeight(info[1]);
                prodImageTag.setWidth(info[2]);
            }
            // The bundle id and alt text apply to both the PNG branch and the normal branch.
            prodImageTag.setBundleID(getBundleID());
            prodImageTag.setAlt(getAlt());
        } // done with the size of the image

        // The title attribute of the table is always written empty; getTitle is not read here.
        NonSyncStringBuffer result
		= new NonSyncStringBuffer(1024);

	// build the form 
	result.append("<table title=\"")
	.append("\" class=\"").append("MstSecTbl")
	.append("\" width=\"100%\" border=\"0\" ")
	.append( "cellspacing=\"0\" cellpadding=\"0\">\n")
	.append("<tbody><tr>")
	.append ("<td><div class=\"")
	.append ("MstDivSecTtl")
	.append("\">");
	// When no image exists, prodImageTag was never configured and is not rendered.
	if (existsProdImage) {
	    result.append (prodImageTag.getHTMLString (getParent (), pageContext, child));
	}
	result.append("</div></td></tr></tbody></table>\n");	
	return result.toString();
    }
    /**
     * Set all the attributes that are defined on the CCSecondaryMastheadTag.
     */
    protected void setAttributes () {
        // field is declared as CCSecondaryMasthead, so this test only excludes null, that is,
        // before rendering or after reset.
        if (field instanceof CCSecondaryMasthead) {
            // Only non-null view values override. Otherwise, any tag attribute already set is
            // kept.
            if (field.getSrc () != null) this.setSrc(field.getSrc ());
            if (field.getAlt () != null) this.setAlt(field.getAlt ());
            if (field.getHeight () != null) this.setHeight(field.getHeight ());
            if (field.getWidth () != null) this.setWidth(field.getWidth ());
        }
    }
    public String getSrc () {
        return (String) getValue (ATTRIB_SRC);
    }    
    public void setSrc (String value) {
        setValue (ATTRIB_SRC, value);
    }
    public String getAlt () {
        return (String) getValue (ATTRIB_ALT);
    }
    
    public void setAlt (String value) {
        setValue (ATTRIB_ALT, value);
    }
    
    public String getHeight () {
        return (String) getValue (ATTRIB_HEIGHT);
    }
    public void setHeight (String value) {
        setValue (ATTRIB_HEIGHT, value);
    }
    public String getWidth () {
        return (String) getValue (ATTRIB_WIDTH);
    }
    public void setWidth (String value) {
        setValue (ATTRIB_WIDTH, value);
    }
    
    
    /**
     * This method will append to the current NonSyncStringBuffer object that 
     * represents our HTML content nothing (as this version of the tag does not
     * put up a version link).
     * 
     * @param content The NonSyncStringBuffer to add new String to.
     */
    protected void appendVersionLink 
        (NonSyncStringBuffer content) throws JspException
    {
        // A null buffer is traced and ignored rather than thrown.
        if (content == null) {
            CCDebug.trace1 ("NonSyncStringBuffer parameter is null.");
            return;
        }
        // Writes only a non-breaking space where a version link would go.
        content.append ("&nbsp;");
    }
    
    public String getTitle ()
    {
        return (String) getValue (ATTRIB_TITLE);
    }
    
    public void setTitle (String title)
    {
        setValue (ATTRIB_TITLE, title);
    }
    
     public String getVersionFile ()
    {
        return (String) getValue (ATTRIB_VERSIONFILE);
    }

    public void setVersionFile (String versionFile)
    {
        setValue (ATTRIB_VERSIONFILE, versionFile);
    }

    public String getVersionTooltip ()
    {
        return (String) getValue (ATTRIB_VERSIONTOOLTIP);
    }

    public void setVersionTooltip (String versionTooltip)
    {
        setValue (ATTRIB_VERSIONTOOLTIP, versionTooltip);
    }
     public String getVersionTarget ()
    {
        // Falls back to VERSIONLINK_TARGET ("help") when no target is set.
        return getValue (ATTRIB_VERSIONTARGET) != null ? (String) getValue (ATTRIB_VERSIONTARGET) :
            VERSIONLINK_TARGET;
    }

    public void setVersionTarget (String versionTarget)
    {
        setValue (ATTRIB_VERSIONTARGET, versionTarget);
    }
}
