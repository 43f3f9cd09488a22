package app;

import lao.lu.wallpaper.R;

/**
 * View ids that the shared bindings look up.
 */
public final class ViewIds {
    /**
     * Same value as R.id.tv_msg; renaming that view id in the layout breaks the lookups that use
     * this.
     */
    public static final int tv_msg = R.id.tv_msg;
}
