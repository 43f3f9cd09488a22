package app.privacy;

public class PrivacyConfig {
    public String title;
    public String content;
    public String cancelText;
    public String agreeText;
    public int highlightColor;
    public int lineSpacing;
    public int contentColor;
    public int cancelColor;
    public int agreeColor;
    public int linkColor;
    public int accentColor;
    public int titleSize;
    public int contentSize;
    public int buttonSize;
    public int buttonHeight;
    public int state;

    public PrivacyConfig(String title) {
        // This default is replaced by the title argument at the end, so it never survives
        // construction.
        this.title = "温馨提示";
        this.content = "亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。";
        this.cancelText = "再想想";
        this.agreeText = "接受";

        // Colors are ARGB ints. The 0xFF alpha makes each one fully opaque; for example,
        // 0xFFFF8800 is opaque orange.
        this.highlightColor = 0xFFFF8800;
        this.lineSpacing = 15;
        this.contentColor = 0xFF000000;
        this.cancelColor = 0xFF000000;
        this.agreeColor = 0xFF000000;
        this.linkColor = 0xFF000000;
        this.accentColor = 0xFFFF0000;

        this.titleSize = 20;
        this.contentSize = 20;
        this.buttonSize = 16;
        this.buttonHeight = 26;

        // Assigned last, so a null argument leaves the title null.
        this.title = title;
        this.state = 0;

    }
}
