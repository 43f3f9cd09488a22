package flc.ast.model;

/**
 * One entry of the overlay strip: the overlay's drawable, 0 for "none".
 */
public class EditBean {
    /**
     * 0 is never a valid resource id, so it can stand for "none".
     */
    public int imageRes;

    public EditBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
