/*
 * Checks breadcrumb models read from an XML resource of the web app. One model is built from the
 * servlet context, and another from a stream and then passed through Java serialization. The JSP
 * calls inPage inside the running app, and the tests compare its text output with ROWS.
 */
package com.sun.web.ui.model;

import static org.junit.Assert.assertEquals;

import com.sun.web.ui.EmbeddedWebApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.servlet.ServletContext;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Breadcrumb models built in a page of the web app (src/test/webapp/model/breadcrumbs.jsp), whose
 * XML is validated against the library's DTD served by the web app.
 */
public class CCBreadCrumbsModelTest {

    private static final String XML = "/model/breadcrumb.xml";
    /**
     * One line per link row, with fields in the order inPage appends them, then the current page
     * line; the second link's unset values print as null.
     */
    private static final String ROWS = "Products|ProductsHref|Back to the products|return check()"
        + "|_self|p1\nFunctions|FunctionsHref|null|null|null|f2\npage: Settings\n";

    @ClassRule
    public static final ModelTestPageViewBean.WebApp WEB = new ModelTestPageViewBean.WebApp();

    /**
     * In the page: the rows of the model built from the web app's XML ("context"), or of the model
     * built from a stream of that XML, serialized and read back ("serialized").
     */
    public static String inPage(ServletContext context, String from) throws Exception {
        CCBreadCrumbsModel model;
        if (from.equals("context")) {
            model = new CCBreadCrumbsModel(context, XML);
        } else {
            // The XML is read to a string and turned back into bytes in the platform default
            // charset before the model is built from a stream.
            byte[] xml = CCDocumentBuilder.getXMLString(context.getResourceAsStream(XML))
                .getBytes();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new CCBreadCrumbsModel(new ByteArrayInputStream(xml)));
            out.close();
            // Writing the model out and reading it back checks that it stays usable after
            // serialization.
            model = (CCBreadCrumbsModel) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        }
        StringBuilder rows = new StringBuilder();
        // Puts the cursor before the first row so that next visits every link row.
        model.beforeFirst();
        while (model.next()) {
            rows.append(model.getValue("label")).append('|')
                .append(model.getValue("commandField")).append('|')
                .append(model.getValue("status")).append('|')
                .append(model.getValue("onClick")).append('|')
                .append(model.getValue("target")).append('|')
                .append(model.getValue("value")).append('\n');
        }
        return rows.append("page: ").append(model.getCurrentPageLabel()).append('\n').toString();
    }

    @Test
    public void modelFromTheWebAppHoldsOneRowPerLinkAndTheCurrentPage() throws Exception {
        EmbeddedWebApp.Response r = WEB.app.get("/model/breadcrumbs.jsp?from=context");
        // The body is the failure message, so a server error shows in the report.
        assertEquals(r.text(), 200, r.status);
        // trim drops the whitespace around the JSP output, including its last newline, which is
        // added back to match ROWS.
        assertEquals(ROWS, r.text().trim() + "\n");
    }

    @Test
    public void modelFromAStreamIsReadBackAfterSerialization() throws Exception {
        EmbeddedWebApp.Response r = WEB.app.get("/model/breadcrumbs.jsp?from=serialized");
        assertEquals(r.text(), 200, r.status);
        assertEquals(ROWS, r.text().trim() + "\n");
    }
}
