// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the view bean of a page: the root container view, its display URL (the JSP) and its page
// session. The page session is written into the page's form (signed, so that only values this
// application wrote are read back) and read from the next request of the same page.
package com.meltatra.jato.view;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.DisplayEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class ViewBeanBase extends ContainerViewBase {

    /** Request attribute under which a tag leaves the CompleteRequestException it caught. */
    public static final String DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME =
        "com.meltatra.jato.view.ViewBeanBase.displayEventCompleted";
    /** Request attribute that holds the view bean forwarded to its JSP. */
    public static final String VIEW_BEAN_REQUEST_ATTRIBUTE_NAME =
        "com.meltatra.jato.view.ViewBeanBase.viewBean";
    /** Form field that carries the page session. */
    public static final String PAGE_SESSION_PARAMETER_NAME = "jato.pageSession";

    private static final String KEY_ATTRIBUTE = "com.meltatra.jato.pageSessionKey";
    private static final String MAC_ALGORITHM = "HmacSHA256";

    private String displayURL;
    private HashMap<String, Serializable> pageSession;

    public ViewBeanBase(String name) {
        super(null, name);
    }

    public void setDefaultDisplayURL(String url) {
        displayURL = url;
    }

    public String getDisplayURL() {
        return displayURL;
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        super.beginDisplay(event);
    }

    /** Shows this page: forwards the request to the display URL. */
    public void forwardTo(RequestContext requestContext)
        throws ServletException, IOException {
        HttpServletRequest request = requestContext.getRequest();
        request.setAttribute(VIEW_BEAN_REQUEST_ATTRIBUTE_NAME, this);
        RequestDispatcher dispatcher =
            requestContext.getServletContext().getRequestDispatcher(getDisplayURL());
        if (dispatcher == null) {
            throw new ServletException("No display URL for " + getName());
        }
        dispatcher.forward(request, requestContext.getResponse());
        Object completed = request.getAttribute(DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME);
        if (completed instanceof CompleteRequestException) {
            throw (CompleteRequestException) completed;
        }
    }

    public Object getPageSessionAttribute(String name) {
        return getPageSession().get(name);
    }

    public void setPageSessionAttribute(String name, Serializable value) {
        getPageSession().put(name, value);
    }

    private HashMap<String, Serializable> getPageSession() {
        if (pageSession == null) {
            pageSession = readPageSession();
        }
        return pageSession;
    }

    /** The page session as the text that the page's form carries. */
    public String getPageSessionAttributesString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(getPageSession());
            out.close();
            byte[] data = bytes.toByteArray();
            Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
            return enc.encodeToString(data) + "." + enc.encodeToString(sign(data));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the page session", e);
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Serializable> readPageSession() {
        RequestContext rc = getRequestContext();
        String text = rc == null ? null
            : rc.getRequest().getParameter(PAGE_SESSION_PARAMETER_NAME);
        int dot = text == null ? -1 : text.indexOf('.');
        if (dot > 0) {
            try {
                Base64.Decoder dec = Base64.getUrlDecoder();
                byte[] data = dec.decode(text.substring(0, dot));
                if (MessageDigest.isEqual(sign(data), dec.decode(text.substring(dot + 1)))) {
                    ObjectInputStream in = new LoaderObjectInputStream(
                        new ByteArrayInputStream(data), getClass().getClassLoader());
                    return (HashMap<String, Serializable>) in.readObject();
                }
            } catch (Exception e) {
                // not a page session of this application: start a new one
            }
        }
        return new HashMap<String, Serializable>();
    }

    private byte[] sign(byte[] data) throws Exception {
        Mac mac = Mac.getInstance(MAC_ALGORITHM);
        mac.init(new SecretKeySpec(getKey(), MAC_ALGORITHM));
        return mac.doFinal(data);
    }

    private byte[] getKey() {
        ServletContext context = getRequestContext().getServletContext();
        synchronized (ViewBeanBase.class) {
            byte[] key = (byte[]) context.getAttribute(KEY_ATTRIBUTE);
            if (key == null) {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
                context.setAttribute(KEY_ATTRIBUTE, key);
            }
            return key;
        }
    }

    private static class LoaderObjectInputStream extends ObjectInputStream {
        private final ClassLoader loader;

        LoaderObjectInputStream(InputStream in, ClassLoader loader) throws IOException {
            super(in);
            this.loader = loader;
        }

        protected Class<?> resolveClass(ObjectStreamClass desc)
            throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, loader);
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }
    }
}
