package com.sun.web.ui.view.tabs;

import com.meltatra.jato.view.event.RequestInvocationEvent;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Implemented by the view that contains a navigation component (such as tabs): it is called
 * with the id of the node that was clicked.
 */
public interface CCNodeEventHandlerInterface {

    void nodeClicked(RequestInvocationEvent event, int nodeId)
        throws ServletException, IOException;
}
