// Stand-in for the AdMob OnInitializationCompleteListener (the app's listener implements no method).
package v4;

public interface InitCompleteListener {
}
