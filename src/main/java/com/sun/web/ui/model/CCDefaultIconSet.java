package com.sun.web.ui.model;

import com.sun.web.ui.common.CCImage;

import java.awt.Image;

import javax.servlet.ServletContext;

/**
 * Default topology icon set with small and medium server, switch and storage icons.
 */
public final class CCDefaultIconSet extends CCTopologyIconSet {

    /**
     * Indicates use of small icons.
     */
    public static final int SMALL = 0;
    
    /**
     * Indicates use of medium icons.
     */
    public static final int MEDIUM = 3;
    
    /**
     * Indicates use of server icons.
     */
    public static final int SERVER = 1;
    
    /**
     * Indicates use of switch icons.
     */
    public static final int SWITCH = 2;
    
    /**
     * Indicates use of storage icons.
     */
    public static final int STORAGE = 3;
    
    /**
     * Always SMALL (0) or MEDIUM (3). It is added to an icon id to pick the size.
     */
    private int scaleOffset;
    
    
    /**
     * Construct a new default icon set using small images.
     */
    public CCDefaultIconSet(ServletContext servletContext) {
        this(servletContext, SMALL);
    }

    
    /**
     * Construct a new default icon set.
     *
     * @param imageScale One of SMALL or MEDIUM
     */
    public CCDefaultIconSet(ServletContext servletContext, int imageScale) {
        super(servletContext);
        // The scale is checked first, so a bad value fails before any icon is registered.
        setImageScale(imageScale);
        addIcon(SERVER, CCImage.TOPOLOGY_SERVER_SMALL);
        addIcon(SWITCH, CCImage.TOPOLOGY_SWITCH_SMALL);
        addIcon(STORAGE, CCImage.TOPOLOGY_STORAGE_SMALL);

        // Medium icons are stored at base id plus 3, that is 4 to 6, clear of the small ids 1 to
        // 3.
        addIcon(SWITCH+MEDIUM, CCImage.TOPOLOGY_SWITCH_MEDIUM);
        addIcon(SERVER+MEDIUM, CCImage.TOPOLOGY_SERVER_MEDIUM);
        addIcon(STORAGE+MEDIUM, CCImage.TOPOLOGY_STORAGE_MEDIUM);
    }
    
    
    /**
     * Get the current image scale used icons.
     *
     * @return The current image scale (one of SMALL or MEDIUM)
     */
    public int getImageScale() {
        return scaleOffset;
    }
    
    
    /**
     * Set the current image scale used icons.
     *
     * @param scaleOffset One of SMALL or MEDIUM
     */
    public void setImageScale(int scaleOffset) {
        if (scaleOffset != SMALL && scaleOffset != MEDIUM) {
            throw new IllegalArgumentException("imageScale must be SMALL or MEDIUM");
        }
        this.scaleOffset = scaleOffset;
    }
    
    
    /**
     * Returns the image of the icon associated with the specified identifier,
     * at the current image scale.
     *
     * @param	id	The icon identifier.
     *
     * @return	The icon image.
     */
    public Image getImage(int id) {
        // For example, SWITCH at MEDIUM looks up 2 + 3 = 5.
        return super.getImage(id + scaleOffset);
    }
}
