/*
 * Mutable item model holding a name, an int resource id and a string value named parmater.
 */
package flc.ast.model;

public class BZBean {
    public String name;
    public int res;
    public String parmater;

    /**
     * Arguments come in the order parmater, res, name, the reverse of the field declarations, so
     * calls must follow that order.
     */
    public BZBean(String parmater, int res,String name) {
        this.parmater = parmater;
        this.res = res;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getParmater() {
        return parmater;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParmater(String parmater) {
        this.parmater = parmater;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
