/*
 * Holds app-wide constants: language codes and their display names, preference and intent keys,
 * share-type ids, year values, ad-network priority tags and the Rashi enum of twelve signs. The
 * language-name map is built once in a static block and then wrapped as read-only.
 */
package com.bravalia.hindicalender.Utils;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Constants {

    @Keep
    public interface ILanguageType {
        String ENGLISH = "en";
        String APP_LANGUAGE_UR = "ur";
        String APP_LANGUAGE = "hi";
        String DEFAULT_LANGUAGE = APP_LANGUAGE;
        String URDU = APP_LANGUAGE;
    }

    /**
     * Integer flags, separate from ILanguageType.DEFAULT_LANGUAGE, which is a string code.
     */
    public static final int DEFAULT_LANGUAGE = 0;
    public static final int SELECTED_LANGUAGE = 1;
    public static final String SHARED_PREF = "ah_firebase";
    public static final String ADRESS = "address";
    public static final String ServerDate = "Date";
    public static final String ITYPE = "type";
    public static final int AD_COUNT = 6;
    public static final String NOTIFICATION_NAME = "name";
    public static final String NOTIFICATION_TYPE = "type";
    /**
     * Not final, so unlike the keys around it, any class can reassign it at run time.
     */
    public static String count = "countValue";
    public interface IYearType {
        int YEAR_2020 = 2020;
        int YEAR_2022 = 2022;
        int YEAR_2021 = 2021;
    }

    /**
     * Each sign carries its English name, a second-script name returned by rashiname(), and its
     * order from 0 to 11; localeEnglish has no getter here.
     */
    public enum Rashi {
        Mesha("Mesha","ಮೇಷ", 0),
        Vrishabha("Vrishabha","ವೃಷಭ", 1),
        Mithuna("Mithuna","ಮಿಥುನ", 2),
        Karkataka("Karkataka","ಕರ್ಕಾಟಕ", 3),
        Simha("Simha","ಸಿಂಹ", 4),
        Kanya("Kanya","ಕನ್ಯಾ", 5),
        Thula("Thula","ತುಲಾ", 6),
        Vrishchika("Vrishchika", "ವೃಶ್ಚಿಕ", 7),
        Dhanu("Dhanu", "ಧನು", 8),
        Makara("Makara", "ಮಕರ", 9),
        Kumba("Kumba", "ಕುಂಭ", 10),
        Meena("Meena", "ಮೀನ", 11);

        private final int value;
        private String locale;
        private String localeEnglish;

        private Rashi(String localeEnglish, String locale, int value){
            this.locale = locale;
            this.localeEnglish = localeEnglish;
            this.value =value;
        }

        public String rashiname(){ return locale;}
        public int value(){ return this.value;}
    }

    public static String WAETHER_PREF = "weatherpref";
    /**
     * Keyed by language code; because of Collections.unmodifiableMap, any put or remove on it
     * throws UnsupportedOperationException.
     */
    public static final Map<String, String> I_LANGUAGE_TRASNLATION;
    static
    {
        Map<String, String> aMap = new HashMap<>();
        aMap.put("en", "English");
        aMap.put("bn", "বাংলা");
        aMap.put("gu", "ગુજરતી");
        aMap.put("hi", "Urdu");
        aMap.put("kn", "ಕನ್ನಡ");
        aMap.put("mr", "मराठी");
        aMap.put("ml", "മലയാളം");
        aMap.put("or", "ଓଡିଆ");
        aMap.put("te", "తెలుగు");
        aMap.put("ta", "தமிழ்");
        I_LANGUAGE_TRASNLATION = Collections.unmodifiableMap(aMap);
    }

    public static final int WHATS_APP_SHARE = 0;
    public static final int NORMAL_SHARE = 1;
    public static final int FACE_BOOK_SHARE = 2;

    //Ad Network Priority
    public static final String fullAd_prority_tag = "Google";
    public static final String banner_Ad_prority_tag = "Google";
    public static final String reward_priority_tag = "Google";


}
