/*
 * Holds one remote configuration payload as Gson parses it from JSON. It carries ad unit IDs
 * grouped by source prefix, per-format show, fail and type-selector values, limit counters, timing
 * numbers, per-screen Integer values, URLs, and a block of c_-prefixed promotional text and links.
 * Gson fills each field by matching the key written in its @SerializedName annotation, not the
 * Java field name, and writes the field directly by reflection. Every field is a wrapper or
 * reference type with no initializer, so any key absent from the payload leaves its field null.
 * The accessors only read or replace single fields; getAppOpenInterShow is the sole getter that
 * substitutes a default.
 */
package com.example.cash_book.addataplace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdDataMOdel {
    /**
     * Integer rather than int, so an absent adType key reads back as null. Comparing getAdType()
     * with an int literal unboxes it, and that throws NullPointerException when the key was
     * absent.
     */
    @SerializedName("adType")
    @Expose
    private Integer adType;
    /**
     * Stored exactly as sent. The class applies no unit, range check or default, so zero or
     * negative values pass through unchanged.
     */
    @SerializedName("splashTime")
    @Expose
    private Integer splashTime;
    /**
     * Like most Boolean fields here, this has three states: true, false, or null when the key is
     * absent. getAdStatus returns the null rather than false.
     */
    @SerializedName("adStatus")
    @Expose
    private Boolean adStatus;
    /**
     * Kept as a plain String; nothing in the class checks that it parses as a URL.
     */
    @SerializedName("onAppRemoveUrl")
    @Expose
    private String onAppRemoveUrl;
    /**
     * Starts the ADx-prefixed ID set of eight slots: two app-open IDs, inter, rewarded inter,
     * banner, and small, mid and big native. The mob-prefixed set below has the same eight slots.
     * The fb-prefixed set has six slots and no app-open IDs.
     */
    @SerializedName("ADxAppOpenId1")
    @Expose
    private String ADxAppOpenId1;
    @SerializedName("ADxAppOpenId2")
    @Expose
    private String ADxAppOpenId2;
    @SerializedName("ADxInterId")
    @Expose
    private String ADxInterId;
    @SerializedName("ADxRewardedInterId")
    @Expose
    private String ADxRewardedInterId;
    @SerializedName("ADxBannerId")
    @Expose
    private String ADxBannerId;
    @SerializedName("ADxNativeSmallId")
    @Expose
    private String ADxNativeSmallId;
    @SerializedName("ADxNativeMidId")
    @Expose
    private String ADxNativeMidId;
    @SerializedName("ADxNativeBigId")
    @Expose
    private String ADxNativeBigId;
    /**
     * The annotation pins the JSON key, so a Java field in this set can be renamed safely. Editing
     * the quoted key string, however, disconnects the field from the payload and leaves it null
     * after every parse.
     */
    @SerializedName("mobAppOpenId1")
    @Expose
    private String mobAppOpenId1;
    @SerializedName("mobAppOpenId2")
    @Expose
    private String mobAppOpenId2;
    @SerializedName("mobInterId")
    @Expose
    private String mobInterId;
    @SerializedName("mobRewardedInterId")
    @Expose
    private String mobRewardedInterId;
    @SerializedName("mobBannerId")
    @Expose
    private String mobBannerId;
    @SerializedName("mobNativeSmallId")
    @Expose
    private String mobNativeSmallId;
    @SerializedName("mobNativeMidId")
    @Expose
    private String mobNativeMidId;
    @SerializedName("mobNativeBigId")
    @Expose
    private String mobNativeBigId;
    /**
     * The fb-prefixed set spells its rewarded key fbRewardInterId rather than following the
     * Rewarded wording of the other two sets. Gson needs that exact spelling to fill the field.
     */
    @SerializedName("fbInterId")
    @Expose
    private String fbInterId;
    @SerializedName("fbRewardInterId")
    @Expose
    private String fbRewardInterId;
    @SerializedName("fbBannerId")
    @Expose
    private String fbBannerId;
    @SerializedName("fbNativeSmallId")
    @Expose
    private String fbNativeSmallId;
    @SerializedName("fbNativeMidId")
    @Expose
    private String fbNativeMidId;
    @SerializedName("fbNativeBigId")
    @Expose
    private String fbNativeBigId;
    /**
     * The JSON key is ExitAds with a capital E while the field is exitAds. Gson matches keys
     * case-sensitively against the annotation, so a payload sending exitAds would leave this field
     * null.
     */
    @SerializedName("ExitAds")
    @Expose
    private Boolean exitAds;
    @SerializedName("ExitDialogDismiss")
    @Expose
    private Boolean ExitDialogDismiss;
    /**
     * Five per-format Integer selectors: banner, inter, small native, medium native and big
     * native. This class accepts any integer or null for them and constrains none of their values.
     */
    @SerializedName("bannerAdType")
    @Expose
    private Integer bannerAdType;
    @SerializedName("interAdType")
    @Expose
    private Integer interAdType;
    @SerializedName("smallNativeAdType")
    @Expose
    private Integer smallNativeAdType;
    @SerializedName("mediumNativeAdType")
    @Expose
    private Integer mediumNativeAdType;
    @SerializedName("bigNativeAdType")
    @Expose
    private Integer bigNativeAdType;
    /**
     * A Boolean flag; as with the others, callers that unbox it in a condition throw
     * NullPointerException when the key was absent.
     */
    @SerializedName("interAdsPreload")
    @Expose
    private Boolean interAdsPreload;
    /**
     * The key is InterCount with a capital I, so the same case rule applies as for ExitAds. The
     * setter for this field is declared well after its getter, which has no effect on behaviour.
     */
    @SerializedName("InterCount")
    @Expose
    private Integer interCount;
    /**
     * The key string must stay exactly as written because it is what the payload sends. The field
     * and both accessors reuse the same spelling.
     */
    @SerializedName("timeInterverForInterAds")
    @Expose
    private Integer timeInterverForInterAds;
    /**
     * Six per-format Integer limit counters follow: app-open, banner, inter, and small, mid and
     * big native. The checkAdLimit flag sits beside them. This class only stores the counters and
     * never counts, compares or resets them.
     */
    @SerializedName("appOpenLimitCounter")
    @Expose
    private Integer appOpenLimitCounter;
    @SerializedName("bannerLimitCounter")
    @Expose
    private Integer bannerLimitCounter;
    @SerializedName("interLimitCounter")
    @Expose
    private Integer interLimitCounter;
    @SerializedName("nativeSmallLimitCounter")
    @Expose
    private Integer nativeSmallLimitCounter;
    @SerializedName("nativeMidLimitCounter")
    @Expose
    private Integer nativeMidLimitCounter;
    @SerializedName("nativeBigLimitCounter")
    @Expose
    private Integer nativeBigLimitCounter;
    /**
     * A Boolean flag that is null, not false, when the key is absent.
     */
    @SerializedName("checkAdLimit")
    @Expose
    private Boolean checkAdLimit;
    /**
     * Show flags for app-open 1, app-open 2, app-open inter, inter and rewarded inter. Only
     * AppOpenInterShow has a getter that maps null to false; the others hand null through.
     */
    @SerializedName("AppOpen1Show")
    @Expose
    private Boolean appOpen1Show;
    @SerializedName("AppOpen2Show")
    @Expose
    private Boolean appOpen2Show;
    @SerializedName("AppOpenInterShow")
    @Expose
    private Boolean appOpenInterShow;
    @SerializedName("InterShow")
    @Expose
    private Boolean interShow;
    @SerializedName("RewardedInterShow")
    @Expose
    private Boolean RewardedInterShow;
    /**
     * Integer selector read back unchanged by getInterORReward. It sits next to RewardedAdType,
     * and neither is limited to particular values here.
     */
    @SerializedName("InterORReward")
    @Expose
    private Integer InterORReward;
    @SerializedName("RewardedAdType")
    @Expose
    private Integer RewardedAdType;
    /**
     * Show flags for banner and the three native sizes, following the same naming as the
     * per-format selectors above.
     */
    @SerializedName("BannerShow")
    @Expose
    private Boolean bannerShow;
    @SerializedName("NativeSmallShow")
    @Expose
    private Boolean nativeSmallShow;
    @SerializedName("NativeMidShow")
    @Expose
    private Boolean nativeMidShow;
    @SerializedName("NativeBigShow")
    @Expose
    private Boolean nativeBigShow;
    /**
     * A Boolean that is left null when the payload omits InterFirstClickShow.
     */
    @SerializedName("InterFirstClickShow")
    @Expose
    private Boolean interFirstClickShow;
    /**
     * From here the two annotations are written in the opposite order, which makes no difference
     * to Gson. This field's setter is named setAdsOffTimeInHour while the getter is getAdsOffTime.
     * Tools that pair accessors by bean naming will therefore not treat them as one property,
     * though Gson is unaffected.
     */
    @Expose
    @SerializedName("AdsOffTime")
    private Integer AdsOffTime;
    /**
     * A Boolean flag kept separate from the ad settings; it is null when the key is absent.
     */
    @Expose
    @SerializedName("DeleteBusiness")
    private Boolean DeleteBusiness;
    /**
     * Begins the per-screen Integer values, each keyed by a screen name. Some screens also have a
     * Boolean companion, such as BookSelectActivityInterShow or CalendarViewActivityInterAds. The
     * class assigns none of these numbers a meaning.
     */
    @Expose
    @SerializedName("BusinessListActivity")
    private Integer BusinessListActivity;
    @Expose
    @SerializedName("MainActivity")
    private Integer MainActivity;
    @Expose
    @SerializedName("BookSelectActivity")
    private Integer BookSelectActivity;
    @Expose
    @SerializedName("BookSelectActivityInterShow")
    private Boolean BookSelectActivityInterShow;
    /**
     * Screen-level Boolean flags. CurrencyScreenShow's setter is declared far from its getter,
     * near setBookSelectScreenShow.
     */
    @Expose
    @SerializedName("CurrencyScreenShow")
    private Boolean CurrencyScreenShow;
    @Expose
    @SerializedName("BookSelectScreenShow")
    private Boolean BookSelectScreenShow;
    /**
     * Underscored keys such as Add_MinusEntry_Activity and Entry_Activity must be sent with the
     * underscores and capitals exactly as annotated.
     */
    @Expose
    @SerializedName("Add_MinusEntry_Activity")
    private Integer Add_MinusEntry_Activity;
    @Expose
    @SerializedName("Entry_Activity")
    private Integer Entry_Activity;
    @Expose
    @SerializedName("EditEntry_Activity")
    private Integer EditEntry_Activity;
    @Expose
    @SerializedName("AmountFieldSettingsActivity")
    private Integer AmountFieldSettingsActivity;
    @Expose
    @SerializedName("EntryFieldSettingsActivity")
    private Integer EntryFieldSettingsActivity;
    @Expose
    @SerializedName("AllTransactionActivity")
    private Integer AllTransactionActivity;
    @Expose
    @SerializedName("Backup_Activity")
    private Integer Backup_Activity;
    /**
     * The key BusinescardActivity is matched as spelled. A payload using any other spelling leaves
     * this field null.
     */
    @Expose
    @SerializedName("BusinescardActivity")
    private Integer BusinescardActivity;
    @Expose
    @SerializedName("CalendarViewActivity")
    private Integer CalendarViewActivity;
    /**
     * Companion flags use different suffixes: CalendarViewActivityInterAds,
     * CashCalculatorActivityInterAds and NoteListActivityInterAds versus
     * BookSelectActivityInterShow and CurrencySymbolActivityInterShow. Each suffix must be copied
     * exactly when adding keys to the payload.
     */
    @Expose
    @SerializedName("CalendarViewActivityInterAds")
    private Boolean CalendarViewActivityInterAds;
    @Expose
    @SerializedName("CashCalculatorActivity")
    private Integer CashCalculatorActivity;
    @Expose
    @SerializedName("CashCalculatorActivityInterAds")
    private Boolean CashCalculatorActivityInterAds;
    @Expose
    @SerializedName("NoteListActivity")
    private Integer NoteListActivity;
    @Expose
    @SerializedName("NoteListActivityInterAds")
    private Boolean NoteListActivityInterAds;
    @Expose
    @SerializedName("LanguageActivity")
    private Integer LanguageActivity;
    @Expose
    @SerializedName("NoteCreateActivity")
    private Integer NoteCreateActivity;
    @Expose
    @SerializedName("SavedReportActivity")
    private Integer SavedReportActivity;
    @Expose
    @SerializedName("ReminderCreateActivity")
    private Integer ReminderCreateActivity;
    @Expose
    @SerializedName("CurrencySymbolActivity")
    private Integer CurrencySymbolActivity;
    @Expose
    @SerializedName("CurrencySymbolActivityInterShow")
    private Boolean CurrencySymbolActivityInterShow;
    /**
     * NumberFormateActivity and PdfPreiveActivity are exact key strings. Their accessors keep the
     * same spelling, so a search for either name finds the field, the key and both accessors.
     */
    @Expose
    @SerializedName("NumberFormateActivity")
    private Integer NumberFormateActivity;
    @Expose
    @SerializedName("PdfPreiveActivity")
    private Integer PdfPreiveActivity;
    @Expose
    @SerializedName("ReminderListActivity")
    private Integer ReminderListActivity;
    @Expose
    @SerializedName("MainCallActivity")
    private Integer MainCallActivity;
    @Expose
    @SerializedName("Setting_Activity")
    private Integer Setting_Activity;
    /**
     * Declared as ArrayList so Gson builds a concrete ArrayList from a JSON array of numbers. An
     * absent key leaves it null rather than empty. A JSON null inside the array becomes a null
     * Integer element in the list.
     */
    @Expose
    @SerializedName("versionCode")
    private ArrayList<Integer> versionCode;
    /**
     * Two extra inter IDs, one fb-prefixed and one mob-prefixed, kept outside the main ID sets
     * with their own keys.
     */
    @SerializedName("fbAoAInterId")
    @Expose
    private String fbAoAInterId;
    @SerializedName("mobAoAInterId")
    @Expose
    private String mobAoAInterId;
    /**
     * The key is AdxFail, with a different capitalisation from the ADx prefix on the ID fields.
     * Gson needs the exact key.
     */
    @SerializedName("AdxFail")
    @Expose
    private Boolean adxFail;
    /**
     * Fail-show flags for small, mid and big native, banner and inter. RewardFailShow completes
     * the group below LangugeScreenInterAds. The big-native key is BiGNativeFailShow with that
     * exact casing, even though its accessors are named getBigNativeFailShow and
     * setBigNativeFailShow.
     */
    @SerializedName("SmallNativeFailShow")
    @Expose
    private Boolean SmallNativeFailShow;
    @SerializedName("MidNativeFailShow")
    @Expose
    private Boolean MidNativeFailShow;
    @SerializedName("BiGNativeFailShow")
    @Expose
    private Boolean BiGNativeFailShow;
    @SerializedName("BannerFailShow")
    @Expose
    private Boolean BannerFailShow;
    @SerializedName("InterFailShow")
    @Expose
    private Boolean InterFailShow;
    /**
     * The key is LangugeScreenInterAds, spelled exactly, and the field and accessors follow it.
     * Its getter and setter sit between getAdxFail and setAdxFail.
     */
    @SerializedName("LangugeScreenInterAds")
    @Expose
    private Boolean langugeScreenInterAds;
    @SerializedName("RewardFailShow")
    @Expose
    private Boolean RewardFailShow;
    /**
     * Long rather than Integer, so a number beyond the int range still parses. Gson would throw if
     * such a number arrived for an Integer field. Unboxing getAudienceTimeStamp() to long throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("AudienceTimeStamp")
    @Expose
    private Long AudienceTimeStamp;
    /**
     * A Boolean flag that keeps its null state when AudienceOn is not sent.
     */
    @SerializedName("AudienceOn")
    @Expose
    private Boolean AudienceOn;
    /**
     * An additional fb-prefixed ID outside the six-slot fb set, paired with the fbNativeBannerShow
     * flag declared further down.
     */
    @SerializedName("fbNativeBannerId")
    @Expose
    private String fbNativeBannerId;
    /**
     * A Boolean and Integer pair. The class does not tie the frequency to the flag: either may be
     * null or set on its own.
     */
    @SerializedName("Reward24Show")
    @Expose
    private Boolean Reward24Show;
    @SerializedName("Reward24ShowFrequency")
    @Expose
    private Integer Reward24ShowFrequency;
    /**
     * Another Boolean and Integer pair with the same independence. Neither field is checked
     * against the other.
     */
    @SerializedName("PurchaseActivityShowInStart")
    @Expose
    private Boolean PurchaseActivityShowInStart;
    @SerializedName("PurchaseActivityShowFrequencyInEntry")
    @Expose
    private Integer PurchaseActivityShowFrequencyInEntry;
    /**
     * Three Integer timing values. No unit or minimum is applied here, so a zero or negative value
     * reaches callers unchanged.
     */
    @Expose
    @SerializedName("dialogLoadingTime")
    private Integer dialogLoadingTime;
    @Expose
    @SerializedName("dialogShowingTime")
    private Integer dialogShowingTime;
    @Expose
    @SerializedName("dialogLoadingTimeRewardAd")
    private Integer dialogLoadingTimeRewardAd;
    /**
     * A ninth mob-prefixed ID alongside mobNativeMidId. Its setter takes a parameter named s, and,
     * like every setter, it is used only by code that edits the model by hand.
     */
    @Expose
    @SerializedName("mobNativeMidNotMediaId")
    private String mobNativeMidNotMediaId;
    /**
     * A Boolean flag that getCheckUpdate returns as is, including null.
     */
    @Expose
    @SerializedName("checkUpdate")
    private Boolean checkUpdate;
    /**
     * Three String IDs without a source prefix; they are stored and returned without any checks.
     */
    @Expose
    @SerializedName("SmartBannerId")
    private String SmartBannerId;
    @Expose
    @SerializedName("CallScreenBannerId")
    private String CallScreenBannerId;
    @Expose
    @SerializedName("CallScreenNativeId")
    private String CallScreenNativeId;
    /**
     * Show flag paired with fbNativeBannerId above. Like the other flags, it is null rather than
     * false when absent.
     */
    @Expose
    @SerializedName("fbNativeBannerShow")
    private Boolean fbNativeBannerShow;

    /**
     * A per-screen Integer declared apart from the earlier group. Its getter is written on one
     * line near the end of the class.
     */
    @Expose
    @SerializedName("CashDenominationActivity")
    private Integer CashDenominationActivity;
    /**
     * Two independent Boolean flags, each null when absent.
     */
    @Expose
    @SerializedName("CallNotificationShow")
    private Boolean CallNotificationShow;
    @Expose
    @SerializedName("ShowDriveBackupView")
    private Boolean ShowDriveBackupView;
    /**
     * The key is PolicyUrl with a capital P while the field is policyUrl. Gson follows the
     * annotation, so only the key's casing matters to parsing.
     */
    @Expose
    @SerializedName("PolicyUrl")
    private String policyUrl;
    @Expose
    @SerializedName("TermsAndConditionUrl")
    private String TermsAndConditionUrl;
    /**
     * A Boolean that is null when absent; the class does not treat it as mandatory despite its
     * name.
     */
    @Expose
    @SerializedName("OverlayPermissionCompulsory")
    private Boolean OverlayPermissionCompulsory;

    /**
     * Accessors from here on return or replace one field each, in an order that does not follow
     * the field declarations. Gson never calls them, so logic added to a setter would run only for
     * updates made by hand, never during parsing.
     */
    public String getTermsAndConditionUrl() {
        return TermsAndConditionUrl;
    }

    public void setTermsAndConditionUrl(String termsAndConditionUrl) {
        TermsAndConditionUrl = termsAndConditionUrl;
    }

    /**
     * Returns the wrapper unchanged, so the result is null when checkUpdate was absent from the
     * payload.
     */
    public Boolean getCheckUpdate() {
        return checkUpdate;
    }

    public void setCheckUpdate(Boolean checkUpdate) {
        this.checkUpdate = checkUpdate;
    }

    /**
     * The three dialog timing getters return the Integer as stored. Callers that need an int must
     * handle null before unboxing.
     */
    public Integer getDialogLoadingTime() {
        return dialogLoadingTime;
    }

    public void setDialogLoadingTime(Integer dialogLoadingTime) {
        this.dialogLoadingTime = dialogLoadingTime;
    }

    public Integer getDialogShowingTime() {
        return dialogShowingTime;
    }

    public void setDialogShowingTime(Integer dialogShowingTime) {
        this.dialogShowingTime = dialogShowingTime;
    }

    public Integer getDialogLoadingTimeRewardAd() {
        return dialogLoadingTimeRewardAd;
    }

    public void setDialogLoadingTimeRewardAd(Integer dialogLoadingTimeRewardAd) {
        this.dialogLoadingTimeRewardAd = dialogLoadingTimeRewardAd;
    }

    public Boolean getPurchaseActivityShowInStart() {
        return PurchaseActivityShowInStart;
    }

    public void setPurchaseActivityShowInStart(Boolean purchaseActivityShowInStart) {
        PurchaseActivityShowInStart = purchaseActivityShowInStart;
    }

    public Integer getPurchaseActivityShowFrequencyInEntry() {
        return PurchaseActivityShowFrequencyInEntry;
    }

    public void setPurchaseActivityShowFrequencyInEntry(Integer purchaseActivityShowFrequencyInEntry) {
        PurchaseActivityShowFrequencyInEntry = purchaseActivityShowFrequencyInEntry;
    }

    public Boolean getReward24Show() {
        return Reward24Show;
    }

    public void setReward24Show(Boolean reward24Show) {
        Reward24Show = reward24Show;
    }

    public Integer getReward24ShowFrequency() {
        return Reward24ShowFrequency;
    }

    public void setReward24ShowFrequency(Integer reward24ShowFrequency) {
        Reward24ShowFrequency = reward24ShowFrequency;
    }

    public String getFbNativeBannerId() {
        return fbNativeBannerId;
    }

    public void setFbNativeBannerId(String fbNativeBannerId) {
        this.fbNativeBannerId = fbNativeBannerId;
    }

    /**
     * Returns the Long wrapper, so the value is null when AudienceTimeStamp was absent.
     */
    public Long getAudienceTimeStamp() {
        return AudienceTimeStamp;
    }

    public void setAudienceTimeStamp(Long audienceTimeStamp) {
        AudienceTimeStamp = audienceTimeStamp;
    }

    public Boolean getAudienceOn() {
        return AudienceOn;
    }

    public void setAudienceOn(Boolean audienceOn) {
        AudienceOn = audienceOn;
    }

    public Boolean getRewardFailShow() {
        return RewardFailShow;
    }

    public void setRewardFailShow(Boolean rewardFailShow) {
        RewardFailShow = rewardFailShow;
    }

    public Boolean getMidNativeFailShow() {
        return MidNativeFailShow;
    }

    public void setMidNativeFailShow(Boolean midNativeFailShow) {
        MidNativeFailShow = midNativeFailShow;
    }

    /**
     * Reads the field filled from the BiGNativeFailShow key. The difference in casing between the
     * accessor name and the key has no effect on callers.
     */
    public Boolean getBigNativeFailShow() {
        return BiGNativeFailShow;
    }

    public void setBigNativeFailShow(Boolean biGNativeFailShow) {
        BiGNativeFailShow = biGNativeFailShow;
    }

    public Boolean getSmallNativeFailShow() {
        return SmallNativeFailShow;
    }

    public void setSmallNativeFailShow(Boolean smallNativeFailShow) {
        SmallNativeFailShow = smallNativeFailShow;
    }

    public Boolean getInterFailShow() {
        return InterFailShow;
    }

    public void setInterFailShow(Boolean interFailShow) {
        InterFailShow = interFailShow;
    }

    public Boolean getBannerFailShow() {
        return BannerFailShow;
    }

    public void setBannerFailShow(Boolean bannerFailShow) {
        BannerFailShow = bannerFailShow;
    }

    /**
     * Its setter is declared after the LangugeScreenInterAds accessors. Java member order has no
     * effect on which methods exist.
     */
    public Boolean getAdxFail() {
        return adxFail;
    }

    public Boolean getLangugeScreenInterAds() {
        return langugeScreenInterAds;
    }

    public void setLangugeScreenInterAds(Boolean langugeScreenInterAds) {
        this.langugeScreenInterAds = langugeScreenInterAds;
    }

    public void setAdxFail(Boolean adxFail) {
        this.adxFail = adxFail;
    }

    public String getFbAoAInterId() {
        return fbAoAInterId;
    }

    public void setFbAoAInterId(String fbAoAInterId) {
        this.fbAoAInterId = fbAoAInterId;
    }

    public String getMobAoAInterId() {
        return mobAoAInterId;
    }

    public void setMobAoAInterId(String mobAoAInterId) {
        this.mobAoAInterId = mobAoAInterId;
    }

    /**
     * The ADx, mob and fb ID accessors below each return or replace one String with no trimming,
     * validation or default.
     */
    public String getADxAppOpenId1() {
        return ADxAppOpenId1;
    }

    public void setADxAppOpenId1(String ADxAppOpenId1) {
        this.ADxAppOpenId1 = ADxAppOpenId1;
    }

    public String getADxAppOpenId2() {
        return ADxAppOpenId2;
    }

    public void setADxAppOpenId2(String ADxAppOpenId2) {
        this.ADxAppOpenId2 = ADxAppOpenId2;
    }

    public String getADxInterId() {
        return ADxInterId;
    }

    public void setADxInterId(String ADxInterId) {
        this.ADxInterId = ADxInterId;
    }

    public String getADxRewardedInterId() {
        return ADxRewardedInterId;
    }

    public void setADxRewardedInterId(String ADxRewardedInterId) {
        this.ADxRewardedInterId = ADxRewardedInterId;
    }

    public String getADxBannerId() {
        return ADxBannerId;
    }

    public void setADxBannerId(String ADxBannerId) {
        this.ADxBannerId = ADxBannerId;
    }

    public String getADxNativeSmallId() {
        return ADxNativeSmallId;
    }

    public void setADxNativeSmallId(String ADxNativeSmallId) {
        this.ADxNativeSmallId = ADxNativeSmallId;
    }

    public String getADxNativeMidId() {
        return ADxNativeMidId;
    }

    public void setADxNativeMidId(String ADxNativeMidId) {
        this.ADxNativeMidId = ADxNativeMidId;
    }

    public String getADxNativeBigId() {
        return ADxNativeBigId;
    }

    public void setADxNativeBigId(String ADxNativeBigId) {
        this.ADxNativeBigId = ADxNativeBigId;
    }

    public String getMobAppOpenId1() {
        return mobAppOpenId1;
    }

    public void setMobAppOpenId1(String mobAppOpenId1) {
        this.mobAppOpenId1 = mobAppOpenId1;
    }

    public String getMobAppOpenId2() {
        return mobAppOpenId2;
    }

    public void setMobAppOpenId2(String mobAppOpenId2) {
        this.mobAppOpenId2 = mobAppOpenId2;
    }

    public String getMobInterId() {
        return mobInterId;
    }

    public void setMobInterId(String mobInterId) {
        this.mobInterId = mobInterId;
    }

    public String getMobRewardedInterId() {
        return mobRewardedInterId;
    }

    public void setMobRewardedInterId(String mobRewardedInterId) {
        this.mobRewardedInterId = mobRewardedInterId;
    }

    public String getMobBannerId() {
        return mobBannerId;
    }

    public void setMobBannerId(String mobBannerId) {
        this.mobBannerId = mobBannerId;
    }

    public String getMobNativeSmallId() {
        return mobNativeSmallId;
    }

    public void setMobNativeSmallId(String mobNativeSmallId) {
        this.mobNativeSmallId = mobNativeSmallId;
    }

    public String getMobNativeMidId() {
        return mobNativeMidId;
    }

    public void setMobNativeMidId(String mobNativeMidId) {
        this.mobNativeMidId = mobNativeMidId;
    }

    public String getMobNativeBigId() {
        return mobNativeBigId;
    }

    public void setMobNativeBigId(String mobNativeBigId) {
        this.mobNativeBigId = mobNativeBigId;
    }

    public String getFbInterId() {
        return fbInterId;
    }

    public void setFbInterId(String fbInterId) {
        this.fbInterId = fbInterId;
    }

    public String getFbRewardInterId() {
        return fbRewardInterId;
    }

    public void setFbRewardInterId(String fbRewardInterId) {
        this.fbRewardInterId = fbRewardInterId;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public void setFbBannerId(String fbBannerId) {
        this.fbBannerId = fbBannerId;
    }

    public String getFbNativeSmallId() {
        return fbNativeSmallId;
    }

    public void setFbNativeSmallId(String fbNativeSmallId) {
        this.fbNativeSmallId = fbNativeSmallId;
    }

    public String getFbNativeMidId() {
        return fbNativeMidId;
    }

    public void setFbNativeMidId(String fbNativeMidId) {
        this.fbNativeMidId = fbNativeMidId;
    }

    public String getFbNativeBigId() {
        return fbNativeBigId;
    }

    public void setFbNativeBigId(String fbNativeBigId) {
        this.fbNativeBigId = fbNativeBigId;
    }

    /**
     * Returns the stored String, which is null when the key was absent.
     */
    public String getOnAppRemoveUrl() {
        return onAppRemoveUrl;
    }

    public void setOnAppRemoveUrl(String onAppRemoveUrl) {
        this.onAppRemoveUrl = onAppRemoveUrl;
    }

    public Boolean getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(Boolean adStatus) {
        this.adStatus = adStatus;
    }

    public Boolean getCheckAdLimit() {
        return checkAdLimit;
    }

    public void setCheckAdLimit(Boolean checkAdLimit) {
        this.checkAdLimit = checkAdLimit;
    }

    public Integer getSplashTime() {
        return splashTime;
    }

    public void setSplashTime(Integer splashTime) {
        this.splashTime = splashTime;
    }

    public Boolean getBannerShow() {
        return bannerShow;
    }

    public void setBannerShow(Boolean bannerShow) {
        this.bannerShow = bannerShow;
    }

    public Integer getBannerLimitCounter() {
        return bannerLimitCounter;
    }

    public void setBannerLimitCounter(Integer bannerLimitCounter) {
        this.bannerLimitCounter = bannerLimitCounter;
    }

    public Integer getNativeSmallLimitCounter() {
        return nativeSmallLimitCounter;
    }

    public void setNativeSmallLimitCounter(Integer nativeSmallLimitCounter) {
        this.nativeSmallLimitCounter = nativeSmallLimitCounter;
    }

    public Integer getNativeMidLimitCounter() {
        return nativeMidLimitCounter;
    }

    public void setNativeMidLimitCounter(Integer nativeMidLimitCounter) {
        this.nativeMidLimitCounter = nativeMidLimitCounter;
    }

    public Integer getNativeBigLimitCounter() {
        return nativeBigLimitCounter;
    }

    public void setNativeBigLimitCounter(Integer nativeBigLimitCounter) {
        this.nativeBigLimitCounter = nativeBigLimitCounter;
    }

    public Boolean getAppOpen1Show() {
        return appOpen1Show;
    }

    public void setAppOpen1Show(Boolean appOpen1Show) {
        this.appOpen1Show = appOpen1Show;
    }

    public Boolean getAppOpen2Show() {
        return appOpen2Show;
    }

    public void setAppOpen2Show(Boolean appOpen2Show) {
        this.appOpen2Show = appOpen2Show;
    }

    /**
     * The only Boolean getter that never returns null. An absent AppOpenInterShow key reads as
     * false: for the payload {}, this returns false while getInterShow() returns null. A null
     * stored through setAppOpenInterShow is also reported as false.
     */
    public Boolean getAppOpenInterShow() {
        if (appOpenInterShow != null) {
            return appOpenInterShow;
        } else {
            return false;
        }
    }

    public void setAppOpenInterShow(Boolean appOpenInterShow) {
        this.appOpenInterShow = appOpenInterShow;
    }


    /**
     * Unlike getAppOpenInterShow, this hands back null when InterShow was not sent.
     */
    public Boolean getInterShow() {
        return interShow;
    }

    public void setInterShow(Boolean interShow) {
        this.interShow = interShow;
    }

    public Boolean getInterFirstClickShow() {
        return interFirstClickShow;
    }

    public void setInterFirstClickShow(Boolean interFirstClickShow) {
        this.interFirstClickShow = interFirstClickShow;
    }

    public Boolean getRewardedInterShow() {
        return RewardedInterShow;
    }

    public void setRewardedInterShow(Boolean rewardedInterShow) {
        RewardedInterShow = rewardedInterShow;
    }

    /**
     * Returns the Integer unchanged; null is possible when InterORReward is absent.
     */
    public Integer getInterORReward() {
        return InterORReward;
    }

    public void setInterORReward(Integer interORReward) {
        InterORReward = interORReward;
    }

    public Integer getRewardedAdType() {
        return RewardedAdType;
    }

    public void setRewardedAdType(Integer rewardedAdType) {
        RewardedAdType = rewardedAdType;
    }

    public Integer getInterLimitCounter() {
        return interLimitCounter;
    }

    public void setInterLimitCounter(Integer interLimitCounter) {
        this.interLimitCounter = interLimitCounter;
    }

    public Integer getAppOpenLimitCounter() {
        return appOpenLimitCounter;
    }

    public void setAppOpenLimitCounter(Integer appOpenLimitCounter) {
        this.appOpenLimitCounter = appOpenLimitCounter;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Boolean getExitAds() {
        return exitAds;
    }

    public void setExitAds(Boolean exitAds) {
        this.exitAds = exitAds;
    }

    public Boolean getExitDialogDismiss() {
        return ExitDialogDismiss;
    }

    public void setExitDialogDismiss(Boolean exitDialogDismiss) {
        ExitDialogDismiss = exitDialogDismiss;
    }

    public Integer getBannerAdType() {
        return bannerAdType;
    }

    public void setBannerAdType(Integer bannerAdType) {
        this.bannerAdType = bannerAdType;
    }

    public Integer getInterAdType() {
        return interAdType;
    }

    public void setInterAdType(Integer interAdType) {
        this.interAdType = interAdType;
    }

    public Integer getSmallNativeAdType() {
        return smallNativeAdType;
    }

    public void setSmallNativeAdType(Integer smallNativeAdType) {
        this.smallNativeAdType = smallNativeAdType;
    }

    public Integer getMediumNativeAdType() {
        return mediumNativeAdType;
    }

    public void setMediumNativeAdType(Integer mediumNativeAdType) {
        this.mediumNativeAdType = mediumNativeAdType;
    }

    public Integer getBigNativeAdType() {
        return bigNativeAdType;
    }

    public void setBigNativeAdType(Integer bigNativeAdType) {
        this.bigNativeAdType = bigNativeAdType;
    }

    public Boolean getInterAdsPreload() {
        return interAdsPreload;
    }

    public void setInterAdsPreload(Boolean interAdsPreload) {
        this.interAdsPreload = interAdsPreload;
    }

    /**
     * The matching setter is declared after the native show accessors rather than here.
     */
    public Integer getInterCount() {
        return interCount;
    }

    public Boolean getNativeSmallShow() {
        return nativeSmallShow;
    }

    public void setNativeSmallShow(Boolean nativeSmallShow) {
        this.nativeSmallShow = nativeSmallShow;
    }

    public Boolean getNativeMidShow() {
        return nativeMidShow;
    }

    public void setNativeMidShow(Boolean nativeMidShow) {
        this.nativeMidShow = nativeMidShow;
    }

    public Boolean getNativeBigShow() {
        return nativeBigShow;
    }

    public void setNativeBigShow(Boolean nativeBigShow) {
        this.nativeBigShow = nativeBigShow;
    }

    /**
     * Pairs with getInterCount above; it stores the value without checking its range.
     */
    public void setInterCount(Integer interCount) {
        this.interCount = interCount;
    }

    public Integer getTimeInterverForInterAds() {
        return timeInterverForInterAds;
    }

    public void setTimeInterverForInterAds(Integer timeInterverForInterAds) {
        this.timeInterverForInterAds = timeInterverForInterAds;
    }

    /**
     * Pairs with setAdsOffTimeInHour below, which is the only setter for AdsOffTime.
     */
    public Integer getAdsOffTime() {
        return AdsOffTime;
    }

    /**
     * Stores the argument into AdsOffTime unchanged; no conversion is applied on the way in or
     * out.
     */
    public void setAdsOffTimeInHour(Integer adsOffTime) {
        AdsOffTime = adsOffTime;
    }

    public Boolean getDeleteBusiness() {
        return DeleteBusiness;
    }

    public void setDeleteBusiness(Boolean deleteBusiness) {
        DeleteBusiness = deleteBusiness;
    }

    public Integer getBusinessListActivity() {
        return BusinessListActivity;
    }

    public void setBusinessListActivity(Integer businessListActivity) {
        BusinessListActivity = businessListActivity;
    }

    public Integer getMainActivity() {
        return MainActivity;
    }

    /**
     * Writes MainActivity even though its name does not pair with getMainActivity by bean naming.
     * Gson fills the field directly, so parsing does not depend on this method.
     */
    public void setMainActivit(Integer mainActivity) {
        MainActivity = mainActivity;
    }

    public Boolean getBookSelectActivityInterShow() {
        return BookSelectActivityInterShow;
    }

    public void setBookSelectActivityInterShow(Boolean bookSelectActivityInterShow) {
        BookSelectActivityInterShow = bookSelectActivityInterShow;
    }

    /**
     * Its setter, setCurrencyScreenShow, is declared further down next to the BookSelectScreenShow
     * accessors.
     */
    public Boolean getCurrencyScreenShow() {
        return CurrencyScreenShow;
    }

    public Integer getAdd_MinusEntry_Activity() {
        return Add_MinusEntry_Activity;
    }

    public void setAdd_MinusEntry_Activity(Integer add_MinusEntry_Activity) {
        Add_MinusEntry_Activity = add_MinusEntry_Activity;
    }

    public Integer getEntry_Activity() {
        return Entry_Activity;
    }

    public void setEntry_Activity(Integer entry_Activity) {
        Entry_Activity = entry_Activity;
    }

    public Integer getEditEntry_Activity() {
        return EditEntry_Activity;
    }

    public void setEditEntry_Activity(Integer editEntry_Activity) {
        EditEntry_Activity = editEntry_Activity;
    }

    public Integer getAmountFieldSettingsActivity() {
        return AmountFieldSettingsActivity;
    }

    public void setAmountFieldSettingsActivity(Integer amountFieldSettingsActivity) {
        AmountFieldSettingsActivity = amountFieldSettingsActivity;
    }

    public Integer getEntryFieldSettingsActivity() {
        return EntryFieldSettingsActivity;
    }

    public void setEntryFieldSettingsActivity(Integer entryFieldSettingsActivity) {
        EntryFieldSettingsActivity = entryFieldSettingsActivity;
    }

    public Integer getAllTransactionActivity() {
        return AllTransactionActivity;
    }

    public void setAllTransactionActivity(Integer allTransactionActivity) {
        AllTransactionActivity = allTransactionActivity;
    }

    public Integer getBackup_Activity() {
        return Backup_Activity;
    }

    public void setBackup_Activity(Integer backup_Activity) {
        Backup_Activity = backup_Activity;
    }

    public Integer getBusinescardActivity() {
        return BusinescardActivity;
    }

    public void setBusinescardActivity(Integer businescardActivity) {
        BusinescardActivity = businescardActivity;
    }

    public Integer getCalendarViewActivity() {
        return CalendarViewActivity;
    }

    public void setCalendarViewActivity(Integer calendarViewActivity) {
        CalendarViewActivity = calendarViewActivity;
    }

    public Boolean getCalendarViewActivityInterAds() {
        return CalendarViewActivityInterAds;
    }

    public void setCalendarViewActivityInterAds(Boolean calendarViewActivityInterAds) {
        CalendarViewActivityInterAds = calendarViewActivityInterAds;
    }

    public Integer getCashCalculatorActivity() {
        return CashCalculatorActivity;
    }

    public void setCashCalculatorActivity(Integer cashCalculatorActivity) {
        CashCalculatorActivity = cashCalculatorActivity;
    }

    public Boolean getCashCalculatorActivityInterAds() {
        return CashCalculatorActivityInterAds;
    }

    public void setCashCalculatorActivityInterAds(Boolean cashCalculatorActivityInterAds) {
        CashCalculatorActivityInterAds = cashCalculatorActivityInterAds;
    }

    public Integer getNoteListActivity() {
        return NoteListActivity;
    }

    public void setNoteListActivity(Integer noteListActivity) {
        NoteListActivity = noteListActivity;
    }

    public Boolean getNoteListActivityInterAds() {
        return NoteListActivityInterAds;
    }

    public void setNoteListActivityInterAds(Boolean noteListActivityInterAds) {
        NoteListActivityInterAds = noteListActivityInterAds;
    }

    public Integer getLanguageActivity() {
        return LanguageActivity;
    }

    public void setLanguageActivity(Integer languageActivity) {
        LanguageActivity = languageActivity;
    }

    public Integer getNoteCreateActivity() {
        return NoteCreateActivity;
    }

    public void setNoteCreateActivity(Integer noteCreateActivity) {
        NoteCreateActivity = noteCreateActivity;
    }

    public Integer getSavedReportActivity() {
        return SavedReportActivity;
    }

    public void setSavedReportActivity(Integer savedReportActivity) {
        SavedReportActivity = savedReportActivity;
    }

    public Integer getReminderCreateActivity() {
        return ReminderCreateActivity;
    }

    public void setReminderCreateActivity(Integer reminderCreateActivity) {
        ReminderCreateActivity = reminderCreateActivity;
    }

    public Integer getCurrencySymbolActivity() {
        return CurrencySymbolActivity;
    }

    public void setCurrencySymbolActivity(Integer currencySymbolActivity) {
        CurrencySymbolActivity = currencySymbolActivity;
    }

    public Boolean getCurrencySymbolActivityInterShow() {
        return CurrencySymbolActivityInterShow;
    }

    public void setCurrencySymbolActivityInterShow(Boolean currencySymbolActivityInterShow) {
        CurrencySymbolActivityInterShow = currencySymbolActivityInterShow;
    }

    public Integer getNumberFormateActivity() {
        return NumberFormateActivity;
    }

    public void setNumberFormateActivity(Integer numberFormateActivity) {
        NumberFormateActivity = numberFormateActivity;
    }

    public void setCurrencyScreenShow(Boolean currencyScreenShow) {
        CurrencyScreenShow = currencyScreenShow;
    }

    public Boolean getBookSelectScreenShow() {
        return BookSelectScreenShow;
    }

    public void setBookSelectScreenShow(Boolean bookSelectScreenShow) {
        BookSelectScreenShow = bookSelectScreenShow;
    }

    public Integer getPdfPreiveActivity() {
        return PdfPreiveActivity;
    }

    public void setPdfPreiveActivity(Integer pdfPreiveActivity) {
        PdfPreiveActivity = pdfPreiveActivity;
    }

    public Integer getBookSelectActivity() {
        return BookSelectActivity;
    }

    public void setBookSelectActivity(Integer bookSelectActivity) {
        BookSelectActivity = bookSelectActivity;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this model's list. The result is null when versionCode was absent. The matching
     * setter is named setVersionCode.
     */
    public ArrayList<Integer> getVersionList() {
        return versionCode;
    }

    public void setVersionCode(ArrayList<Integer> versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getReminderListActivity() {
        return ReminderListActivity;
    }

    public void setReminderListActivity(Integer reminderListActivity) {
        ReminderListActivity = reminderListActivity;
    }

    public Integer getMainCallActivity() {
        return MainCallActivity;
    }

    public void setMainCallActivity(Integer mainCallActivity) {
        MainCallActivity = mainCallActivity;
    }

    public String getSmartBannerId() {
        return SmartBannerId;
    }

    public void setSmartBannerId(String smartBannerId) {
        SmartBannerId = smartBannerId;
    }

    public Integer getSetting_Activity() {
        return Setting_Activity;
    }

    public void setSetting_Activity(Integer setting_Activity) {
        Setting_Activity = setting_Activity;
    }

    public String getMobNativeMidNotMediaId() {
        return mobNativeMidNotMediaId;
    }

    /**
     * Stores the given String directly and replaces any earlier value, including with null.
     */
    public void setMobNativeMidNotMediaId(String s) {
        mobNativeMidNotMediaId = s;
    }

    public String getCallScreenBannerId() {
        return CallScreenBannerId;
    }

    public void setCallScreenBannerId(String str) {
        CallScreenBannerId = str;
    }

    public String getCallScreenNativeId() {
        return CallScreenNativeId;
    }

    public void setCallScreenNativeId(String str) {
        CallScreenNativeId = str;
    }

    public Boolean getFbNativeBannerShow() {
        return fbNativeBannerShow;
    }

    public void setFbNativeBannerShow(Boolean fbNativeBannerShow) {
        this.fbNativeBannerShow = fbNativeBannerShow;
    }

    /**
     * Reads a field declared below this method. Java allows that, and Gson picks up declared
     * fields wherever they sit in the class.
     */
    public Integer getFeedbackShowFrequency() {
        return FeedbackShowFrequency;
    }

    public void setFeedbackShowFrequency(Integer feedbackShowFrequency) {
        FeedbackShowFrequency = feedbackShowFrequency;
    }

    public Boolean getFeedbackShow() {
        return FeedbackShow;
    }

    public void setFeedbackShow(Boolean feedbackShow) {
        FeedbackShow = feedbackShow;
    }

    /**
     * Integer and Boolean pair declared after their accessors; each is null when its key is
     * absent.
     */
    @Expose
    @SerializedName("FeedbackShowFrequency")
    private Integer FeedbackShowFrequency;
    @Expose
    @SerializedName("FeedbackShow")
    private Boolean FeedbackShow;

    /**
     * A Boolean whose getter and setter follow immediately; it is null when AllAudienceCombine is
     * absent.
     */
    @Expose
    @SerializedName("AllAudienceCombine")
    private Boolean AllAudienceCombine;

    public Boolean getAllAudienceCombine() {
        return this.AllAudienceCombine;
    }

    public void setAllAudienceCombine(Boolean allAudienceCombine) {
        this.AllAudienceCombine = allAudienceCombine;
    }
    /**
     * Starts the c_-prefixed group of eight fields: title, description, button text and image URL,
     * two show flags, and two store URLs, one with a fail_ prefix. Unlike most of the payload,
     * these keys are lowercase with underscores.
     */
    @Expose
    @SerializedName("c_title")
    private String c_title;
    @Expose
    @SerializedName("c_show_ad")
    private Boolean c_show_ad;
    @Expose
    @SerializedName("c_fail_show_ad")
    private Boolean c_fail_show_ad;
    @Expose
    @SerializedName("c_description")
    private String c_description;
    @Expose
    @SerializedName("c_button_text")
    private String c_button_text;
    @Expose
    @SerializedName("c_image_url")
    private String c_image_url;
    @Expose
    @SerializedName("c_play_store_url")
    private String c_play_store_url;
    @Expose
    @SerializedName("c_fail_play_store_url")
    private String c_fail_play_store_url;

    public String getC_title() {
        return this.c_title;
    }

    public void setC_title(String str) {
        this.c_title = str;
    }

    /**
     * Returns a primitive by unboxing c_show_ad, so it requires c_show_ad to have been set. If the
     * key was absent and the setter never called, the null field makes this call throw
     * NullPointerException.
     */
    public boolean getC_show_ad() {
        return this.c_show_ad;
    }

    /**
     * Takes a primitive and boxes it on store, so this setter can never put null back into
     * c_show_ad, unlike setC_fail_show_ad.
     */
    public void setC_show_ad(boolean z) {
        this.c_show_ad = z;
    }

    /**
     * Returns the wrapper, so unlike getC_show_ad it yields null instead of throwing when
     * c_fail_show_ad is absent.
     */
    public Boolean getC_fail_show_ad() {
        return this.c_fail_show_ad;
    }

    public void setC_fail_show_ad(Boolean bool) {
        this.c_fail_show_ad = bool;
    }

    public String getC_description() {
        return this.c_description;
    }

    public void setC_description(String str) {
        this.c_description = str;
    }

    public String getC_button_text() {
        return this.c_button_text;
    }

    public void setC_button_text(String str) {
        this.c_button_text = str;
    }

    public String getC_image_url() {
        return this.c_image_url;
    }

    public void setC_image_url(String str) {
        this.c_image_url = str;
    }

    /**
     * Both store URLs are returned as stored, with no check that they are well-formed.
     */
    public String getC_play_store_url() {
        return this.c_play_store_url;
    }

    public void setC_play_store_url(String str) {
        this.c_play_store_url = str;
    }

    public String getC_fail_play_store_url() {
        return this.c_fail_play_store_url;
    }

    public void setC_fail_play_store_url(String str) {
        this.c_fail_play_store_url = str;
    }

    public Integer getCashDenominationActivity() { return CashDenominationActivity;}

    public void setCashDenominationActivity(Integer cashDenominationActivity) {
        CashDenominationActivity = cashDenominationActivity;
    }

    /**
     * Reads CallPermissionFrequency, which is declared just below. The value is null when the key
     * is absent.
     */
    public Integer getCallPermissionFrequency() {
        return CallPermissionFrequency;
    }

    public void setCallPermissionFrequency(Integer callPermissionFrequency) {
        CallPermissionFrequency = callPermissionFrequency;
    }

    /**
     * Integer field declared after its accessors. Its position has no effect on parsing.
     */
    @Expose
    @SerializedName("CallPermissionFrequency")
    private Integer CallPermissionFrequency;

    public Boolean getCallNotificationShow() {
        return CallNotificationShow;
    }

    public void setCallNotificationShow(Boolean callNotificationShow) {
        CallNotificationShow = callNotificationShow;
    }

    public Boolean getShowDriveBackupView() {
        return ShowDriveBackupView;
    }

    public void setShowDriveBackupView(Boolean showDriveBackupView) {
        ShowDriveBackupView = showDriveBackupView;
    }

    /**
     * Returns the field filled from the PolicyUrl key; the value is null when the key is absent.
     */
    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    /**
     * Returns the wrapper unchanged; a caller unboxing it in a condition must handle null when
     * OverlayPermissionCompulsory was not sent.
     */
    public Boolean getOverlayPermissionCompulsory() {
        return OverlayPermissionCompulsory;
    }

    public void setOverlayPermissionCompulsory(Boolean overlayPermissionCompulsory) {
        OverlayPermissionCompulsory = overlayPermissionCompulsory;
    }
}
