/*
 * Composites one image (the badge) over another and returns the result as PNG. doGet reads the two
 * image names and the offset, doBadge loads both images through getImage and draws them onto a
 * canvas, and isServableResource vets each name before it is read. The request's context path is
 * kept in a field so getImage can strip it from image names.
 */
package com.sun.web.ui.servlet.badging;

import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.common.CCSystem;
import com.sun.web.ui.servlet.common.TagsServletBase;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
* Servlet for badging tag
 */
public class BadgingServlet extends TagsServletBase {

    protected BufferedImage bufferedImage1 =  null;
    /**
     * Set at the start of each doGet and read by getImage when turning a context-relative image
     * name into a servlet-context resource path.
     */
    private String contextPath = null;
    

    public void doGet(HttpServletRequest request,
        HttpServletResponse response)
        throws java.io.IOException, ServletException {
            
        // The context path is stripped from image names that start with it.
        // 
        contextPath=request.getContextPath();

        ServletOutputStream outs = response.getOutputStream();
        String image1 = request.getParameter("img1");
        String image2 = request.getParameter("img2");
        int x = Integer.parseInt(request.getParameter("x"));
        int y = Integer.parseInt(request.getParameter("y"));
        try {
            // If either image cannot be loaded, getImage returns null and doBadge fails on the
            // size calls; the catch below turns that into a bad-request error.
            BufferedImage image = doBadge(image1, image2, x, y);
            response.setContentType("image/png");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            outs.write(out.toByteArray());
            outs.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // An error status can only be sent while nothing has been committed to the client.
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            }
        }
    }

    protected BufferedImage doBadge(String image1, String image2, int x, int y)
            throws IOException {
        BufferedImage backgroundImage = getImage(image1);
        BufferedImage badgeImage = getImage(image2);
        int totalWidth = backgroundImage.getWidth(null);
        int totalHeight = backgroundImage.getHeight(null);
        int badgeWidth = badgeImage.getWidth(null);
        int badgeHeight = badgeImage.getHeight(null);        
        // The badge starts on or at the edge of the image, so the canvas stays within the sizes
        // of the two images.
        if (x > totalWidth || y > totalHeight) {
            throw new IOException("Badge offset outside the image");
        }
        int excessWidth = 0;
        int excessHeight = 0;
        // The canvas grows by the amount the badge overhangs. Example: a 16x16 background with an
        // 8x8 badge at (12,12) gives 8+12-16=4 extra in each direction, so the canvas is 20x20.
        if (x + badgeWidth > totalWidth) {
            excessWidth = badgeWidth + x - totalWidth;
        }
        if (y + badgeHeight > totalHeight) {
            excessHeight = badgeHeight + y - totalHeight;
        }
        BufferedImage bufferedImage = 
        	new BufferedImage((totalWidth + excessWidth), 
        	                   (totalHeight + excessHeight), 
                       		BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = bufferedImage.createGraphics();
        // The background is drawn first so the badge is painted over it. ARGB keeps the
        // transparent areas of the canvas that neither image covers.
        g2d.drawImage(backgroundImage, 0, 0, null);
        g2d.drawImage(badgeImage, x, y, null);
        g2d.dispose();

        return bufferedImage;
    }

    private BufferedImage getImage(String image) {
        // The raw name is checked before any lookup is done.
        if (!isServableResource(image)) {
            CCDebug.trace1("Error reading image resource " + image);
            return null;
        }
        BufferedImage resImage = CCSystem.getResourceImage(image);
        if (resImage == null) {
            InputStream in = null;
            try {
                ServletContext servletContext = this.getServletContext();
                // remove the contextPath from image name if appropriate. 
                if(image.startsWith(contextPath+"/")){
                    image = image.substring(contextPath.length());
                } 
                // The name is checked again because stripping the prefix changes which segment
                // comes first.
                if (!isServableResource(image)) {
                    throw new IOException("Invalid image resource name");
                }
                in=servletContext.getResourceAsStream(image);
                resImage = ImageIO.read(in);
            } catch (Exception e) {
                // Any load failure is logged and leaves resImage null for the caller.
                CCDebug.trace1("Error reading image resource " + image + ": "
                        + e.getMessage());                
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return resImage;
    }

    // Accepts only resource names that stay within the web application
    // and outside its WEB-INF and META-INF directories.
    private static boolean isServableResource(String path) {
        if (path == null) {
            return false;
        }
        // Backslashes are turned into slashes first, so "..\\x" is split the same way as "../x".
        String[] segments = path.replace('\\', '/').split("/");
        boolean first = true;
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            if (segment.equals("..")) {
                return false;
            }
            // Empty and "." segments do not count as the first segment. For "/./WEB-INF/web.xml"
            // the segments are "", ".", "WEB-INF", so WEB-INF is still tested and the name is
            // rejected.
            if (segment.length() == 0 || segment.equals(".")) {
                continue;
            }
            // The test is case-insensitive and applies only to the first real segment, so
            // "/img/WEB-INF/a.png" passes.
            if (first && (segment.equalsIgnoreCase("WEB-INF")
                    || segment.equalsIgnoreCase("META-INF"))) {
                return false;
            }
            first = false;
        }
        return true;
    }

}
