package ads2;

public interface AdListener2 {
    void onAdClick();

    void onAdClose();

    void onAdError(String str);

    void onAdShow();
}
