/*
 * Tests the badging servlet over HTTP against PNG images written to a temporary directory, which
 * becomes an extra resource base of the web app. badge requests a composite, checks that the
 * response is a PNG and decodes it so tests can read single pixels.
 */
package com.sun.web.ui.servlet.badging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.web.ui.EmbeddedWebApp;
import com.sun.web.ui.EmbeddedWebApp.Response;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BadgingServlet over HTTP: a red 10 x 10 image badged with a blue 4 x 4 one, both web-app
 * resources of the test.
 */
public class BadgingServletTest {

    private static final int RED = Color.RED.getRGB();
    private static final int BLUE = Color.BLUE.getRGB();
    private static EmbeddedWebApp app;

    @BeforeClass
    public static void start() throws Exception {
        File dir = Files.createTempDirectory("badging").toFile();
        new File(dir, "WEB-INF").mkdir();
        write(new File(dir, "red.png"), 10, 10, RED);
        write(new File(dir, "blue.png"), 4, 4, BLUE);
        // A copy under WEB-INF checks that the servlet refuses files the container does not serve.
        write(new File(dir, "WEB-INF/hidden.png"), 4, 4, BLUE);
        app = EmbeddedWebApp.start(dir);
    }

    @AfterClass
    public static void stop() throws Exception {
        app.stop();
    }

    private static void write(File file, int w, int h, int rgb) throws Exception {
        // TYPE_INT_ARGB keeps an alpha channel in the written PNG.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "png", file);
    }

    private static BufferedImage badge(String img1, String img2, int x, int y) throws Exception {
        Response r = app.get("/badging?img1=" + img1 + "&img2=" + img2 + "&x=" + x + "&y=" + y);
        assertEquals(200, r.status);
        assertEquals("image/png", r.contentType);
        return ImageIO.read(new ByteArrayInputStream(r.body));
    }

    @Test
    public void drawsTheBadgeOverTheImage() throws Exception {
        BufferedImage image = badge("/red.png", "/blue.png", 2, 3);
        assertEquals(10, image.getWidth());
        assertEquals(10, image.getHeight());
        assertEquals(RED, image.getRGB(0, 0));
        assertEquals(BLUE, image.getRGB(2, 3));
        // A 4 x 4 badge at (2, 3) covers x 2 to 5 and y 3 to 6, so (5, 6) is its last pixel and
        // (6, 7), just past it, stays red.
        assertEquals(BLUE, image.getRGB(5, 6));
        assertEquals(RED, image.getRGB(6, 7));
    }

    @Test
    public void growsTheCanvasWhereTheBadgeRunsOver() throws Exception {
        BufferedImage image = badge("/red.png", "/blue.png", 8, 9);
        // A badge at (8, 9) ends at x 11 and y 12, so the canvas grows from 10 x 10 to 12 x 13.
        assertEquals(12, image.getWidth());
        assertEquals(13, image.getHeight());
        assertEquals(RED, image.getRGB(7, 8));
        assertEquals(BLUE, image.getRGB(11, 12));
        // (11, 0) lies outside both images; shifting the ARGB value right by 24 leaves its alpha,
        // which is 0 when transparent.
        assertEquals(0, image.getRGB(11, 0) >>> 24);
    }

    @Test
    public void refusesNamesOutsideTheServableResources() throws Exception {
        // A file under WEB-INF and a path with a .. segment must both give 400 and no image.
        String[] refused = {"/WEB-INF/hidden.png", "/x/../red.png"};
        for (int i = 0; i < refused.length; i++) {
            Response r = app.get("/badging?img1=" + refused[i] + "&img2=/blue.png&x=0&y=0");
            assertEquals(refused[i], 400, r.status);
            assertTrue(refused[i], r.contentType == null || !r.contentType.startsWith("image/"));
        }
    }

    @Test
    public void refusesOffsetsBeyondTheImage() throws Exception {
        // An offset equal to the width is still accepted and gives 10 + 4 = 14; one past it, and a
        // far larger y, are refused.
        assertEquals(14, badge("/red.png", "/blue.png", 10, 10).getWidth());
        String[] refused = {"x=11&y=0", "x=0&y=40000"};
        for (int i = 0; i < refused.length; i++) {
            Response r = app.get("/badging?img1=/red.png&img2=/blue.png&" + refused[i]);
            assertEquals(refused[i], 400, r.status);
        }
    }
}
