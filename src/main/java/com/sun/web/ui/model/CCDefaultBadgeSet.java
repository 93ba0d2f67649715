package com.sun.web.ui.model;

import com.sun.web.ui.common.CCImage;

import java.awt.Color;
import java.awt.Image;

import javax.servlet.ServletContext;

/**
 * Provides an default Badge set convenience
 */
public final class CCDefaultBadgeSet extends CCTopologyBadgeSet {

    /**
     * Specifies to use SMALL images
     */
    public static final int SMALL = 0;

    /**
     * Specifies to use MEDIUM images
     */
    public static final int MEDIUM = 5;

    /**
     * Holds either SMALL or MEDIUM. getImage adds it to every offset to pick the image set.
     */
    private int scaleOffset;

    /**
     * Creates a new Badge set
     * @param ctx The servlet context. Used for loading the images.
     */
    public CCDefaultBadgeSet(ServletContext ctx) {
        this(ctx, SMALL);
	}

    /**
     * Creates a new Badge set
     * @param ctx The servlet context. Used for loading the images.
	 * @param imageScale The type of images to use
     */
    public CCDefaultBadgeSet(ServletContext ctx, int imageScale) {
        super(ctx);

		// The scale is checked before any badge is registered, so a bad value makes the
		// constructor throw IllegalArgumentException.
		setImageScale(imageScale);

        // Small badges
        addBadge(4, CCImage.ALARM_MINOR_SMALL, Color.blue);
        addBadge(3, CCImage.ALARM_MAJOR_SMALL,
				 new Color(0x99, 0x99, 0));
        addBadge(2, CCImage.ALARM_CRITICAL_SMALL,
	                 Color.red);
        addBadge(1, CCImage.ALARM_DOWN_SMALL, Color.black);
		// Offset 5 is registered with no image and no colour.
		addBadge(5, null, null);

        // Medium badges, offset by MEDIUM
        addBadge(4 + MEDIUM, CCImage.ALARM_MINOR_MEDIUM,
				 Color.blue);
        // With MEDIUM at 5, the small offsets run from 1 to 5 and the medium ones from 6 to 10, so
        // the two sets never overlap.
        addBadge(3 + MEDIUM, CCImage.ALARM_MAJOR_MEDIUM,
				 new Color(0x99, 0x99, 0));
        addBadge(2 + MEDIUM, 
				 CCImage.ALARM_CRITICAL_MEDIUM, Color.red);
        addBadge(1 + MEDIUM, CCImage.ALARM_DOWN_MEDIUM,
				 Color.black);
		addBadge(5 + MEDIUM, null, null);
	}

    /**
     * Get the image scale, so drawing can be when sized accordingly
     */
	public int getImageScale() {
		return scaleOffset;
	}

    /**
     * Set the image scale to use. Possible values are SMALL or MEDIUM.
     * @throws IllegalArgumentException if the <code>scale</code> value is not
     * SMALL or MEDIUM.
     */
	public void setImageScale(int scale) {
		if (scale != SMALL && scale != MEDIUM) {
			throw new IllegalArgumentException(
				"imageScale must be SMALL or MEDIUM");
		}
		scaleOffset = scale;
	}

    /**
     * Combines two badges. A zero badge yields the other one; otherwise
     * the lower of the two values is returned.
     * @return The combined badge
     */
    public int getCombinedBadge(int offset1, int offset2) {
		// Zero counts as no badge. Otherwise the lower offset wins, so (4, 2) gives 2 and (0, 3)
		// gives 3. Pass small-scale offsets here, because getImage adds the scale itself.
		if (offset1 == 0) return offset2;
		if (offset2 == 0) return offset1;
		return Math.min(offset1, offset2);
	}

    /**
     * Default implementation to get the image (from the resources), and
     * for this implementation, the <code>scaleOffset</code>
     * value will be added to the <code>offset</code> argument
     * to calculate the correct image.
     * @return The image for the specified offset
     * @param offset Offset of the image to get
     */
    public Image getImage(int offset) {
		// For example, offset 3 at MEDIUM looks up 8, which is the image registered as 3 + MEDIUM.
		return super.getImage(offset+scaleOffset);
    }

}
