// Stand-in for the Analytics measurement consent types.
package app.tracking;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
