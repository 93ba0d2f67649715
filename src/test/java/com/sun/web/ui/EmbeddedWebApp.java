/*
 * Starts the web app in an embedded Jetty server for tests and sends plain HTTP requests to it.
 * start binds a loopback connector, layers src/main/webapp over any extra test directories and
 * returns a handle that holds the bound port. get and post both go through send, which returns
 * status, content type and body whatever the status. Each start gives its own server, and stop
 * releases it.
 */
package com.sun.web.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application (src/main/webapp with the compiled classes) in embedded Jetty with JSP,
 * on a free 127.0.0.1 port at context path "/". Extra directories are added to the web app's
 * resources (for pages or images of the tests). Also sends plain HTTP requests.
 */
public final class EmbeddedWebApp {

    private final Server server;
    private final int port;

    private EmbeddedWebApp(Server server, int port) {
        this.server = server;
        this.port = port;
    }

    public static EmbeddedWebApp start(File... extraResourceDirs) throws Exception {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the operating system pick a free port, so runs do not collide; the real port
        // can only be read with getLocalPort after server.start.
        connector.setPort(0);
        server.addConnector(connector);

        // Adds the annotation configuration ahead of the jetty-web.xml step, so annotations and
        // container initializers of the web app are processed at deploy.
        Configuration.ClassList.setServerDefault(server).addBefore(
            "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
            "org.eclipse.jetty.annotations.AnnotationConfiguration");

        // Slot 0 is src/main/webapp, resolved against the working directory, so the tests must run
        // from the project root; where several bases hold the same path, the earlier base serves
        // it.
        Resource[] bases = new Resource[extraResourceDirs.length + 1];
        bases[0] = Resource.newResource(new File("src/main/webapp"));
        for (int i = 0; i < extraResourceDirs.length; i++) {
            bases[i + 1] = Resource.newResource(extraResourceDirs[i]);
        }
        WebAppContext context = new WebAppContext();
        context.setContextPath("/");
        context.setBaseResource(new ResourceCollection(bases));
        // Classes come from the test class path first, so pages can call test classes, such as the
        // model tests' static inPage methods, and share their class objects.
        context.setParentLoaderPriority(true);
        // Makes server.start throw when the web app fails to deploy, instead of tests meeting
        // error responses later.
        context.setThrowUnavailableOnStartupException(true);
        server.setHandler(context);
        server.start();
        return new EmbeddedWebApp(server, connector.getLocalPort());
    }

    public void stop() throws Exception {
        server.stop();
    }

    /**
     * path should start with a slash; url("") gives the server root without a trailing slash.
     */
    public String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    /** GET of a path (with its query). */
    public Response get(String path) throws IOException {
        return send(path, null);
    }

    /** POST of an application/x-www-form-urlencoded body to a path. */
    public Response post(String path, String form) throws IOException {
        return send(path, form);
    }

    private Response send(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(form.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        int status = c.getResponseCode();
        // getInputStream throws for error statuses, so a body at 400 or above comes from
        // getErrorStream; that can be null, which leaves the body empty.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                body.write(buf, 0, n);
            }
            in.close();
        }
        // contentType is null when the response has no Content-Type header.
        return new Response(status, c.getContentType(), body.toByteArray());
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /**
         * Decodes as UTF-8 whatever charset the content type names.
         */
        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}
