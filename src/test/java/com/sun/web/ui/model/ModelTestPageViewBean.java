package com.sun.web.ui.model;

import com.meltatra.jato.view.ViewBeanBase;
import com.sun.web.ui.EmbeddedWebApp;

import java.io.File;

import org.junit.rules.ExternalResource;

/**
 * The page of the model tests' JSPs (src/test/webapp/model): inside its jato:useViewBean the
 * page's code runs with the request context through which the models reach the web app.
 */
public class ModelTestPageViewBean extends ViewBeanBase {

    public ModelTestPageViewBean() {
        super("ModelTestPage");
    }

    /** The web app with the tests' pages, started for a test class (a JUnit class rule). */
    public static class WebApp extends ExternalResource {
        EmbeddedWebApp app;

        protected void before() throws Throwable {
            app = EmbeddedWebApp.start(new File("src/test/webapp"));
        }

        protected void after() {
            try {
                app.stop();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
