/*
 * Item model for a liked image path, carrying an edit-mode flag and a selected flag.
 */
package flc.ast.model;

public class LikeBean {
    public String path;
    public boolean isEdit;
    public boolean isSeleted;

    /**
     * A new item always starts with both flags false, so it is neither in edit mode nor selected
     * until a setter changes it.
     */
    public LikeBean(String path) {
        this.path = path;
        this.isEdit = false;
        this.isSeleted = false;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    public String getPath() {
        return path;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }
}
