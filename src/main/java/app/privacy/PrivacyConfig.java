/*
 * Mutable holder of agreement dialog settings: texts, colors, corner radius, text sizes and a
 * title type. The constructor fills every field with defaults, then keeps the given title.
 */
package app.privacy;

public class PrivacyConfig {
    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    public int titleColor;
    public int cornerRadius;
    public int contentColor;
    public int cancelColor;
    public int confirmColor;
    public int linkColor;
    public int backgroundColor;
    public int titleTextSize;
    public int contentTextSize;
    public int confirmTextSize;
    public int cancelTextSize;
    public int titleType;

    public PrivacyConfig(String title) {
        // Default title, replaced by the argument further down.
        this.title = "温馨提示";
        this.content = "亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。";
        this.cancelText = "再想想";
        this.confirmText = "接受";

        // Colors are ARGB ints; the FF top byte makes each one opaque.
        this.titleColor = 0xFFFF8800;
        this.cornerRadius = 15;
        this.contentColor = 0xFF000000;
        this.cancelColor = 0xFF000000;
        this.confirmColor = 0xFF000000;
        this.linkColor = 0xFF000000;
        this.backgroundColor = 0xFFFF0000;

        this.titleTextSize = 20;
        this.contentTextSize = 20;
        this.confirmTextSize = 16;
        this.cancelTextSize = 26;

        // Assigned last, so the argument wins over the default; a null argument leaves title null.
        this.title = title;
        this.titleType = 0;

    }
}
