/*
 * Holds the app-open dialog's views as untyped references, so each caller casts a field to its
 * view type before use; the class only stores what its constructor is handed and looks nothing up.
 */
package app.binding;

/**
 * Binding of R.layout.dialog_appopen, fields in layout order (rootView and root are both the
 * layout's root).
 */
public final class AppOpenDialogBinding {
    public final Object rootView, bottomLayout, ivAppLogo, ivGameBanner, ivGameLogo, ivNext, root, relCountNext,
            topLayout, tvAppName, tvContinue, tvCount, tvGameDesc1, tvGameDesc2, tvGameName;

    /**
     * Every parameter is an Object, so passing two views in swapped order still compiles and
     * silently binds each field to the wrong view; callers must follow the parameter order
     * exactly.
     */
    public AppOpenDialogBinding(Object rootView, Object bottomLayout, Object ivAppLogo, Object ivGameBanner,
               Object ivGameLogo, Object ivNext, Object root, Object relCountNext, Object topLayout, Object tvAppName,
               Object tvContinue, Object tvCount, Object tvGameDesc1, Object tvGameDesc2, Object tvGameName) {
        this.rootView = rootView; this.bottomLayout = bottomLayout; this.ivAppLogo = ivAppLogo;
        this.ivGameBanner = ivGameBanner; this.ivGameLogo = ivGameLogo; this.ivNext = ivNext; this.root = root;
        this.relCountNext = relCountNext; this.topLayout = topLayout; this.tvAppName = tvAppName;
        this.tvContinue = tvContinue; this.tvCount = tvCount; this.tvGameDesc1 = tvGameDesc1;
        this.tvGameDesc2 = tvGameDesc2; this.tvGameName = tvGameName;
    }
}
