package com.sun.web.ui.common;

/**
 * Paths of the library's images within the web application.
 */
public class CCImage {

    public static final String IMAGE_DIR = CCSystem.URL_PREFIX + "/images";

    /** A transparent 1 x 1 image. */
    public static final String DOT = IMAGE_DIR + "/other/dot.png";

    /** The required-field marker, 7 x 14. */
    public static final String REQUIRED = IMAGE_DIR + "/other/required.png";

    /** The icon of a link, 12 x 10. */
    public static final String HREF_LINK = IMAGE_DIR + "/href/link.png";
}
