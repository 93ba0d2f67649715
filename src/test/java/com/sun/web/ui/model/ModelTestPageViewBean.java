package com.sun.web.ui.model;

import com.meltatra.jato.view.ViewBeanBase;

/**
 * The page of the model tests' JSPs (src/test/webapp/model): inside its jato:useViewBean the
 * page's code runs with the request context through which the models reach the web app.
 */
public class ModelTestPageViewBean extends ViewBeanBase {

    public ModelTestPageViewBean() {
        super("ModelTestPage");
    }
}
