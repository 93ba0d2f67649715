package com.sun.web.ui.taglib.i18n;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.taglib.common.CCTagBase;

import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * This tag registers a property resource bundle by a given name.
 *
 * <pre><tt><nobr>
 * &lt;cc:bundle
 *   name=<strong><em>BeanName</em></strong>
 *   [baseName=<strong><em>base_name</em></strong>]
 *   [locale=<strong><em>locale|${locale}|None</em></strong>]
 *   [localeAttribute=<strong><em>localeObject</em></strong>]
 * /&gt;
 * </nobr></tt></pre>
 *
 * <hr><h2>Tag Attribute Info</h2>
 * <table border=1 cellspacing=0 cellpadding=2>
 *  <tr bgcolor="#eeeeee">
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    <strong>Attribute Name</strong></td>
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    <strong>Description</strong></td></tr>
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    <em>name</em></td>
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    Name to be used by the <code>CCResourceBundle</code> class to identify
 *    this resource bundle.
 *    <ul>
 *     <li>Required: <em>yes</em></li>
 *     <li>Type: <strong>String</strong></li>
 *     <li>Default: <em>none</em></li>
 *    </ul>
 *   </td>
 *  </tr>
 *  <tr bgcolor="#eeeeee">
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    <em>baseName</em></td>
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    The base name of the properties resource bundle.
 *    <ul>
 *     <li>Required: <em>yes</em></li>
 *     <li>Type: <strong>String</strong></li>
 *     <li>Default: <em>none</em></li>
 *    </ul>
 *   </td>
 *  </tr>
 *  <tr bgcolor="#eeeeee">
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    <em>locale, localeAttribute</em></td>
 *   <td rowspan=1 colspan=1 valign="top" align="left">
 *    The hosting client's locale information for this bundle. If these
 *    attributes are not specified or determined, then the system JVM's default
 *    locale is used.
 *    <ul>
 *     <li>Required: <em>no</em></li>
 *     <li>Type: <strong>String</strong></li>
 *     <li>Default: <em>None</em> or
 *         <tt><strong><em>jvm_default</em></strong></tt></li>
 *    </ul>
 *   </td>
 *  </tr>
 * </table>
 * <br>
 * <hr>
 * <em>Example(s):</em>
 * <pre><tt><nobr>
 * &lt;cc:bundle name="PrimitivesBundle" baseName="JwsStrings"
 *  locale="${fooBean.locale}"
 * /&gt;
 * &lt;cc:text name="textPrimaryMessage" bundleID="PrimitivesBundle"
 *  defaultValue="primaryMessage"
 * /&gt;
 *
 * -- OR --
 *
 * &lt;cc:bundle name="PrimitivesBundle" baseName="JwsStrings"
 *  localeAttribute="foo_locale"
 * /&gt;
 * &lt;cc:text name="textPrimaryMessage" bundleID="PrimitivesBundle"
 *  defaultValue="primaryMessage"
 * /&gt;
 * </nobr></tt></pre>
 *
 * Assuming the resource bundle <tt>JwsStrings</tt> has a <tt>
 * <strong><em>primaryMessage</em></strong>
 * </tt> defined, then the generated HTML for the <tt>textPrimaryMessage
 * </tt> text component might be:
 * <pre><tt><nobr>
 * &lt;label for="textPrimaryMessage" id="textPrimaryMessage:Label"
 *  class="TxtLbl"
 * &gt;
 * <strong><em>
 * The Primary Message for JWS
 * </em></strong>
 * &lt;input type="hidden" name="textPrimaryMessage"
 *  value="primaryMessage"
 * /&gt;
 * &lt;/label&gt;
 * </nobr></tt></pre>
 *
 * @see com.sun.web.ui.common.CCResourceBundle
 */
public class CCBundleTag extends CCTagBase
{
    // Variables --------------------------------------------------------------
    private String baseName = null;
    /**
     * Whichever of setLocale or setLocaleAttribute runs last sets this value; a later call
     * overwrites an earlier one.
     */
    private Locale locale = null;

    // Tag Handler Implementation ---------------------------------------------
    /**
     * Called at the start of the tag. Resets this tag's state,
     * then registers the resource bundle under this tag's id.
     *
     * @exception JspException if an error occurs
     * @return a flag asking the tag runtime to skip the body of the tag
     */
    public int doStartTag() throws JspException
    {
        // Reset the tag's state to opening mode
        reset ();
        // The inherited reset() cannot reach the private baseName and locale fields, so both keep
        // the values from the tag attributes. The bundle is registered under the tag id.
        CCI18N.setResourceBundle(
                pageContext.getRequest(),
                pageContext.getResponse(),
                this.baseName,
                getId (),
                this.locale);

        // The body is never evaluated. The bundle is registered at the start tag, so tags that
        // follow on the page can already look it up.
        return SKIP_BODY;
    }

    /**
     * Runs the begin and end display events around a rendering that has no markup of its own.
     */
    public int doEndTag ()
    throws JspException
    {
        try {
            // When the begin display event returns false, nothing is written for this tag.
            if (fireBeginDisplayEvent ()) {
                // Call our parent's handler
                writeOutput (fireEndDisplayEvent (getHTMLStringInternal (getParent (),
                        pageContext, null)));
            }
            
        }
        
        catch (CompleteRequestException e) {
            // This is not in itself an error, but it should be thrown
            // forward to the top of the call stack
            // Put the CompleteRequestException on the request so the page
            // bean can read it and throw it.
            getRequestContext().getRequest().setAttribute(
                ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);
            
            // Stops the rest of the JSP page. The exception is kept on the request for the page
            // bean.
            return SKIP_PAGE;
        }

        // Return appropriate code.
        return EVAL_PAGE;
    }

    protected String getHTMLStringInternal (Tag parent, PageContext pageContext,
            View view) throws JspException {
	// Both arguments are required; null fails at once with IllegalArgumentException.
	if ( parent == null )
            throw new IllegalArgumentException (
                    "parent cannot be null"); // NOI18N

	if ( pageContext == null )
            throw new IllegalArgumentException (
                    "pageContext cannot be null"); // NOI18N

	super.getHTMLStringInternal (parent, pageContext, view);
        setParent (parent);
        setPageContext (pageContext);
        
        // This tag produces no HTML. Only the end display event decides what, if anything, reaches
        // writeOutput.
        return null;
    }
    
    /**
     * Sets the base name of the resource bundle to load.
     * @param baseName
     */
    public void setBaseName (String baseName)
    {
        this.baseName = baseName;
    }

    /**
     * Sets the locale to use for this resource bundle to load.
     * @param locale
     */
    public void setLocale (Locale locale)
    {
        this.locale = locale;
    }

    /**
     * Sets the locale object from the named attribute as the locale to use
     * for the resource bundle to load.
     * @param localeAttribute The attribute name of the locale object.
     */
    public void setLocaleAttribute (String localeAttribute)
    {
        // findAttribute searches page, request, session and application scope in that order. When
        // the name is not found, locale becomes null and replaces any locale set earlier. A value
        // that is not a Locale throws ClassCastException. pageContext must already be set when
        // this setter runs.
        this.locale = (Locale)pageContext.findAttribute (localeAttribute);
    }
}
