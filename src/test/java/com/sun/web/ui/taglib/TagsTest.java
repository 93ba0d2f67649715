/*
 * Renders tag test pages in a web app that has src/test/webapp as an extra resource base, and
 * compares fragments of the HTML. page fetches a JSP under /tags, and line picks out one line by a
 * marker, so most checks look at a single rendered line. base holds the server root used in the
 * expected absolute help links.
 */
package com.sun.web.ui.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.web.ui.EmbeddedWebApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tags cc:bundle, cc:legend, cc:helpwindow (on the test pages under src/test/webapp/tags)
 * and cc:secondarymasthead (on the date-time window page), rendered by the container.
 */
public class TagsTest {

    private static EmbeddedWebApp app;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        app = EmbeddedWebApp.start(new File("src/test/webapp"));
        // url("") yields scheme, host and port without a trailing slash, matching how the expected
        // links are written.
        base = app.url("");
    }

    @AfterClass
    public static void stop() throws Exception {
        app.stop();
    }

    private static String page(String name) throws Exception {
        EmbeddedWebApp.Response r = app.get("/tags/" + name + ".jsp");
        assertEquals(r.text(), 200, r.status);
        return r.text();
    }

    /** The line of the page that holds the text. */
    private static String line(String page, String text) {
        // Returns the first matching line, so each marker text must be unique in the page.
        for (String line : page.split("\n")) {
            if (line.contains(text)) {
                return line;
            }
        }
        throw new AssertionError("no " + text + " in\n" + page);
    }

    @Test
    public void bundleRegistersItsBundleForLaterTagsAndWritesNothing() throws Exception {
        String page = page("bundle");
        // The test reads a line holding only [] as the bundle tag having written nothing.
        assertTrue(page, page.contains("\n[]\n"));
        assertTrue(line(page, ">given</a>").contains(" title=\"Bonjour\""));
    }

    @Test
    public void bundleLocaleFromAttributeElseJvmDefault() throws Exception {
        String page = page("bundle");
        assertTrue(line(page, ">attribute</a>").contains(" title=\"Bonjour\""));
        // The expected text is looked up with the JVM default locale, so the test does not depend
        // on the machine's locale.
        String jvmDefault = ResourceBundle.getBundle("com.sun.web.ui.taglib.i18n.Test",
            Locale.getDefault()).getString("greeting");
        assertTrue(line(page, ">default</a>").contains(" title=\"" + jvmDefault + "\""));
    }

    @Test
    public void legendWritesTheRequiredFieldLegend() throws Exception {
        assertTrue(page("legend").contains("<div align=\"right\" class=\"LblRqdDiv\">\n"
            + "<img src=\"/com_sun_web_ui/images/other/required.png\" alt=\"Required Field\""
            + " width=\"7\" height=\"14\" />&nbsp;Indicates required field\n</div>"));
    }

    @Test
    public void legendMarginsGetPxOnlyWhenPlainIntegers() throws Exception {
        String page = page("legend");
        // 5 and -2 are plain integers and get px; 1.5em is kept as written.
        assertTrue(page, page.contains("<div align=\"left\" class=\"LblRqdDiv\""
            + " style=\"margin-top:5px;margin-bottom:1.5em;margin-left:-2px\">"));
    }

    @Test
    public void helpWindowLinksToTheHelpOfTheAppWithItsLocalizedFile() throws Exception {
        // The helpFile query value is itself a URL-encoded absolute URL; ampersands in the href
        // are escaped as &amp; and the quotes inside onclick as &#39;.
        assertEquals("<a href=\"" + base + "/cchelp/Help?appName=nohelp&amp;helpFile="
            + enc(base + "/nohelp/html/en/page.html") + "&amp;pageTitle=Help\""
            + " class=\"HlpPgeLnk\" target=\"help_Window\" onclick=\"var win = window.open("
            + "&#39;&#39;, &#39;help_Window&#39;, &#39;height=480,width=640,scrollbars,"
            + "resizable&#39;); if (win != null) { win.focus(); }\"><img src="
            + "\"/com_sun_web_ui/images/href/link.png\" alt=\"\" height=\"10\" width=\"12\""
            + " border=\"0\" />Plain</a>", line(page("helpwindow"), ">Plain</a>"));
    }

    @Test
    public void helpWindowDefaultsFromTheAppDescriptorUnderTheTagsAttributes() throws Exception {
        String page = page("helpwindow");
        // helpapp/app.xml: help2, index.html, 600 x 800, texts of the bundle helpapp.Help
        String described = line(page, ">Described</a>");
        // Values the tag leaves out come from helpapp's descriptor: help2 selects the Help2Nav6up
        // path and the help2_Window target, the file sits under html/en/help, and the query ends
        // with firstLoad=true.
        assertTrue(described, described.startsWith("<a href=\"" + base
            + "/cchelp2/Help2Nav6up?appName=helpapp&amp;helpFile="
            + enc(base + "/helpapp/html/en/help/index.html")
            + "&amp;windowTitle=Help+of+the+app&amp;pageTitle=Help+2.0&amp;firstLoad=true\""));
        assertTrue(described,
            described.contains(" target=\"help2_Window\" title=\"Opens the help\""));
        // The descriptor's 600 x 800 window gets no scrollbars here.
        assertTrue(described, described.contains("height=600,width=800,resizable&#39;"));

        // helpType and width of the tag win; the query ends without firstLoad
        String overridden = line(page, ">Overridden</a>");
        // matches must cover the whole line, hence the quoted prefix and the .* parts. The tag's
        // helpType switches to /cchelp/Help with the file under html/en, and its width 300
        // replaces 800 while the height 600 stays.
        assertTrue(overridden, overridden.matches("<a href=\"" + Pattern.quote(base
            + "/cchelp/Help?appName=helpapp&amp;helpFile="
            + enc(base + "/helpapp/html/en/index.html")
            + "&amp;windowTitle=Help+of+the+app&amp;pageTitle=Help&amp;showCloseButton=true\"")
            + ".*height=600,width=300,scrollbars,resizable.*"));
    }

    @Test
    public void secondaryMastheadDrawsAPngProductImageThroughAFilterForIe() throws Exception {
        // A direct connection is used because get offers no way to set headers; getInputStream
        // throws if the status is an error.
        HttpURLConnection c = (HttpURLConnection) new URL(app.url("/datetime/DateTimeWindow"
            + "?src=/product.png&alt=Product&height=10&width=20")).openConnection();
        // An MSIE 6 User-Agent gets the filter variant of the product image.
        c.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = c.getInputStream();
        for (int b; (b = in.read()) >= 0;) {
            body.write(b);
        }
        in.close();
        String page = body.toString("UTF-8");
        assertTrue(page, page.contains("<table title=\"\" class=\"MstSecTbl\""));
        // The PNG itself is drawn by the AlphaImageLoader filter, scaled to the given size, while
        // the img element shows dot.png.
        assertTrue(page, page.contains("<img src=\"/com_sun_web_ui/images/other/dot.png\""
            + " alt=\"Product\" title=\"Product\" style=\"width:20px;height:10px;filter:progid:"
            + "DXImageTransform.Microsoft.AlphaImageLoader(src='/product.png', sizingMethod="
            + "'scale')\""));
    }

    private static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }
}
