package app.binding;

/**
 * Binding of start_activity: the root and the views the start screen checks (kind 6).
 */
public final class StartBinding {

    public final Object root, btnStart, dicoverYou, etName, imgPlane, userInputLayout;

    public StartBinding(Object root, Object btnStart, Object dicoverYou, Object etName, Object imgPlane,
                        Object userInputLayout, int kind) {
        this.root = root;
        this.btnStart = btnStart;
        this.dicoverYou = dicoverYou;
        this.etName = etName;
        this.imgPlane = imgPlane;
        this.userInputLayout = userInputLayout;
    }
}
