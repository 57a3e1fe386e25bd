/*
 * Maps an event title to small integer indices by testing it against groups of keyword arrays
 * written in several scripts. findHolidayIndex walks 41 holiday groups in a fixed order and
 * returns the position of the first group for which Utils.checkVaueContainsInString reports true,
 * or 41 when none does. findTithi does the same over 11 tithi groups, but on a lowercased title,
 * and its result indexes tithiIcons, whose 12 entries line up with its return values 0 to 11. The
 * arrays are filled at class load and the methods here never write to them, so callers may use
 * either method in any order.
 */
package com.bravalia.hindicalender.holiday;

import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

public class HolidayKeywords {

    /**
     * The arrays from here through shivaratriTerms are read only by findTithi, which passes them a
     * lowercased title. Each array groups one tithi's spellings across scripts together with a
     * Latin form.
     */
    private static String[] amavasyaTerms = {"অন্বাধান", "amavasya", "અમાસ", "अमावस्या", "ಅಮವಾಸೆ", "അൻവാധാന",
            "Anvadhan", "Amabasya", "அமாவாசை", " అమావాస్య"};
    private static String[] ashtamiTerms = {"অষ্টমী", "ashtami", "દુર્ગાષ્ટમી", "अष्टमी", "ಅಷ್ಟಮಿ",
            "അഷ്ടമി", "అష్టమి"};
    private static String[] chaturthiTerms = {"চতুর্থী", "chaturthi", "ચોથ", "चतुर्थी", "ಚತುರ್ಥಿ",
            "ചതുർത്ഥി", "చతుర్థి"};
    private static String[] ekadashiTerms = {"একাদশী", "ekadashi", "એકાદશી", "एकादशी", "ಏಕಾದಶಿ",
            "ഏകാദശി", "ஏகாதசி", "ఏకాదశీ"};
    private static String[] karthigaiTerms = {"karthigai", "કાર્તિગાઈ", "कार्तिगाई", "ಕಾರ್ತಿಗೈ",
            "\u0d24\u0d43\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d4d\u200d\u0d24\u0d4d\u0d24\u0d3f\u0d15", "கார்த்திகை", "కార్తీగై"};
    private static String[] pradoshTerms = {"pradosh", "પ્રદોષ", "प्रदोष", "ಪ್ರದೋಷ", "പ്രദോഷം", "பிரதோசம்",
            "ప్రదోష్"};
    private static String[] purnimaTerms = {"পূর্ণিমা", "purnima", "પૂર્ણિમા", "पूर्णिमा", "ಪೂರ್ಣಿಮಾ", "\u0d2a\u0d57\u0d7c\u0d23\u0d2e\u0d3f",
            "पौर्णिमा", "பௌர்ணமி", "పూర్ణిమ"};
    private static String[] sankrantiTerms = {"সংক্রান্তি", "sankranti", "સંક્રાંતિ", "संक्रान्ति", "ಸಂಕ್ರಾಂತಿ",
            "സംക്രമം", "संक्रांती", "சங்கராந்தி", "సంక్రాంతి"};
    private static String[] saptamiTerms = {"পূজা", "saptami", "સપ્તમી", "सप्तमी", "ಸಪ್ತಮಿ", "సప్తమి"};
    private static String[] sashtiTerms = {"sashti", "ષષ્ઠી", "षष्ठी", "ಷಷ್ಠಿ", "ഷഷ്ഠി", "கந்த", "షష్టి"};
    private static String[] shivaratriTerms = {"শিবরাত্রি", "shivaratri", "શિવરાત્રિ", "शिवरात्रि",
            "ಶಿವರಾತ್ರಿ", "ശിവരാത്രി", "சிவராத்திரி", "శివరాత్రి"};

    /**
     * The arrays from here to shivajiTerms feed findHolidayIndex only. Their order in the
     * if-chain, not their order here, sets the returned index. The title reaches the helper
     * without lowercasing, so the Latin entries are compared with their capitals as written.
     */
    private static String[] buddhaTerms = {"Buddha", "বুদ্ধ পূর্ণিমা", "बुद्ध पौर्णिमा", "ಬುದ್ಧ ಪೂರ್ಣಿಮಾ"};
    private static String[] christmasTerms = {"Christmas", "கிறிஸ்துமஸ்", "খ্রীষ্টমাস", "ക്രിസ്മസ്", "ચરીસ્ટમસ", "क्रिसमस",
            "रिसमस", "క్రిస్మస్", "ಕ್ರಿಸ್ಮಸ್"};
    private static String[] navratriTerms = {"Navratri", "நவராத்திரி", "നവരാത്രി", "नवरात्रि", "ನವರಾತ್ರಿ",
            "দুর্গাষ্টমী", "Durgaastami", "Durga Puja", "দুর্গোৎসব", "দূর্গা অষ্টমী"};
    private static String[] diwaliTerms = {"Diwali", "Deewali", "தீபாவளி", "দীপাবলি", "ദീപാവലി", "દિવાળી", "दीवाली", "दिवाळी", "దీపావళి", "ದೀಪಾವಳಿ"};
    private static String[] dussehraTerms = {"Dussehra", "தசரா", "দুঃসাহরা", "ദസറ", "દશેરા", "दशहरा", "दसरा", "దసరా", "ದಸರಾ", "ದಶಹರಾ", "Vijayadashami", "\u09ac\u09bf\u099c\u09af\u09bc\u09be \u09a6\u09b6\u09ae\u09c0"};
    /**
     * Some entries here and in later arrays end in one or more spaces. Those spaces are part of
     * the string handed to the helper.
     */
    private static String[] easterTerms = {"Easter", "Good Friday", "ஈஸ்டர்", "ஈஸ்டேர்த்திடே", "ইস্টার", "ঈস্টারটিডি", "ഈസ്റ്റര്", "ഈസ്റ്റർട്ടീടെ", "ईस्टर", "ईस्टर्टाइड", "इस्टर", "इस्तेर्तीदे", "ఈస్టర్", "రాస్తేర్", "ఈస్టర్టిదే", "ಇಸ್ಟರ", "Jesus", "புனித வெள்ளி", "গুড ফ্রাইডে ", "ഗുഡ്  ഫ്രൈഡേ ", "ગુડ  ફ્રીદાય ", "गुड फ्राइडे", "गुड फ्रायडे", "గుడ్  ఫ్రైడే", "\u0c97\u0cc1\u0ca1\u0ccd\u0cab\u0ccd\u0cb0\u0cc6\u0cd6\u0ca1\u0cc6"};
    private static String[] ramadanTerms = {"Ramadan", "Islamic New Year", "Eid", "Idul", "Muharram", "id-e-Milad", "உம்ராஹ் ", "রামাদান", "റമദാൻ",
            "રામદાન", "रमजान", "रामदान", "రమదాన్", "ರಮಾದಾನ್", "இஸ்லாமியக்  நியூ  இயர்", "ইসলামিক  নিউ  যার", "ഇസ്ലാമിക  ന്യൂ  ഇയർ ", "ઇસ્લામિક  ન્યૂ  યેર ", "इस्लामिक", "ఇస్లామిక్", "ಇಸ್ಲಾಮಿಕ್", "ஈத்", "முஹம்மது",
            "ফিস্ট", "মুহাম্মদ", "\u0998\u09dc\u09bf\u09b0  \u0996\u09c1\u09ae\u09cd\u09ae", "ഓഫ്", "ഫാസ്റ്റ്  ഫെയ്സ്റ്റ്", "ફેક્સ્ટ", "મુહમ્મદ", "ઘડીર  ખુમ", "मोहम्मद", "ईद", "ट्रेनचा", "ఈద్", "ట్రెంచ్", "ముహమ్మద్", "ಈದ್", "ঈদুল", "ഇദുല്", "ઇડુલ", "इदुल", "ఇదుల్", "\u0cac\u0c95\u0ccd\u0cb0\u0cc0\u0ca6\u0ccd", "முஹர்ரம்", "মহরম", "മുഹറം", "મુહરમ", "मुहर्रम", "ముహర్రం", "ಮೋಹರಂ", "ஐடி", "ഐഡി", "આઇડી", "आयडी", "मिलद", "మిలాద్", "bakrid", "रमझान", "മിലാദ്"};
    private static String[] republicDayTerms = {"Republic Day", "Independence Day", "குடியரசு தினம்", "প্রজাতন্ত্র দিবস ", "റിപ്പബ്ലിക് ദിനം ", "ગણતંત્ર દિવસ",
            "गणतन्त्र दिवस", "प्रजासत्ताक दिवस", "రిపబ్లిక్ డే ", "ಗಣರಾಜ್ಯೋತ್ಸವ", "சுதந்திர தினம் ", "স্বাধীনতা দিবস ", "സ്വാതന്ത്യദിനം ", "સ્વતંત્રતા દિવસ", "स्वतन्त्रता दिवस", "स्वातंत्र्यदिन", "స్వాతంత్ర్య దినోత్సవం", "ಸ್ವಾತಂತ್ರ್ಯ ದಿನಾಚರಣೆ"};
    private static String[] gandhiJayantiTerms = {"Mahatma Gandhi Birthday", "மகாத்மா காந்தி பிறந்தநாள்", "মহাত্মা গান্ধী জন্মদিনের", "മഹാത്മാ ഗാന്ധി ജന്മദിനം", "મહાત્મા ગાંધી જન્મદિવસ", "गाँधी जयन्ती", "महात्मा गांधी वाढदिवस", "గాంధీ పుట్టినరోజు", "ಗಾಂಧಿ ಜಯಂತಿ"};
    private static String[] ganeshTerms = {"Ganesh Chaturthi", "Ganesh Visarjan", "விநாயகர் சதுர்த்தி", "গণেশ চতুর্থী", "കേരള വിനായക ചതുർത്ഥി", "ગણેશ ચતુર્થી",
            "સંકષ્ટ ચતુર્થી", "ગણેશ વિસર્જન", "गणेश चतुर्थी", "सकट चौथ", "गणेश विसर्जन", "संकष्टी चतुर्थी", "गणेश जयन्ती", "గణేష్ చతుర్థి", "సంకష్టహర చతుర్థి",
            "ಗಣೇಶ ಚತುರ್ಥಿ", "ಸಂಕಷ್ಟ ಚತುರ್ಥಿ", "ಗಣೇಶ ವಿಸರ್ಜನ", "ವಿನಾಯಕ"};
    private static String[] guruNanakTerms = {"Guru Nanak", "গুরু নানক জন্মদিনের", "ગુરૂ નાનક જન્મદિવસ", "गुरू नानक जन्मदिवस", "గురు నానక్ పుట్టినరోజు "};
    /**
     * A title that the helper matches against both navratriTerms and this array returns 2, not 11,
     * because navratriTerms is tested first. One example is a title holding both "Durga Puja" and
     * "Ashtami".
     */
    private static String[] janmashtamiTerms = {"Ashtami", "Janmashtami", "Janmastami", "ஜன்மாஷ்டமி", "கோகுலாஷ்டமி", "জন্মাষ্টমী", "অষ্টমী", "\u0d26\u0d41\u0d30\u0d4d\u200d\u0d17\u0d3e\u0d37\u0d4d\u0d1f\u0d2e\u0d3f", "અષ્ટમી", "अष्टमी", "ಅಷ್ಟಮಿ"};
    private static String[] mahavirTerms = {"Mahavir", "மஹாவீர் ஜெயந்தி ", "મહાવીર જયંતી", "महावीर", "\u0cae\u0cb9\u0cbe\u0cb5\u0cbf\u0cd5\u0cb0"};
    private static String[] onamTerms = {"Onam", "ಓಣಮ್", "ओणम", "ഓണം", "ஓணம்", "\u0d24\u0d3f\u0d30\u0d41\u0d35\u0d47\u0d3e\u0d23\u0d02"};
    private static String[] rakshaBandhanTerms = {"Raksha Bandhan", "રક્ષા બંધન", "राखी", "रक्षा बन्धन", "ರಕ್ಷಾ ಬಂಧನ", "Rakhi Bandhan", "রাখিবন্ধন"};
    private static String[] ramaNavamiTerms = {"Shri Rama Navami", "இராம நவமி", "রাম নবমী", "ശ്രീ രാമ നവമി", "રામનવમી", "राम नवमी", "రామ్ నవమి"};
    /**
     * Several strings here also appear in sankrantiTerms, and the two methods read their own
     * arrays. So a title such as "Makar Sankranti" can give 16 from findHolidayIndex, if no
     * earlier group matched it, and also 7 from findTithi, where it is lowercased to contain
     * "sankranti".
     */
    private static String[] harvestFestivalTerms = {"Sankranti", "Pongal", "সংক্রান্তি", "സംക്രമം", "સંક્રાંતિ", "संक्रान्ति", "संक्रान्ति", "సంక్రాంతి", "ಸಂಕ್ರಾಂತಿ", "\u0baa\u0bc6\u0bbe\u0b99\u0bcd\u0b95\u0bb2\u0bcd", "പൊങ്കൽ", "पोंगल", "ಪೊಂಗಲ್"};
    /**
     * Shares most strings with shivaratriTerms, so a Shivaratri title can yield 17 here and 10
     * from findTithi at the same time.
     */
    private static String[] shivaratriSpellingTerms = {"Shivaratri", "Shivratri", "ಶಿವರಾತ್ರಿ", "శివరాత్రి", "शिवरात्रि", "શિવરાત્રિ", "ശിവരാത്രി", "শিবরাত্রি", "சிவராத்திரி"};
    private static String[] yugadiTerms = {"Yugadi", "உகாதி", "ఉగాది", "ಯುಗಾದಿ", "Vishu", "വിഷു", "தெலுங்கு புத்தாண்டு"};
    private static String[] ambedkarTerms = {"Ambedkar", "\u09a1 \u0986\u09ae\u09cd\u09ac\u09c7\u09a6\u0995\u09b0 \u099c\u09af\u09bc\u09a8\u09cd\u09a4\u09c0, \u09ac\u09be\u0982\u09b2\u09be \u09a8\u09ac\u09ac\u09b0\u09cd\u09b7", "അംബേദ്കർ",
            "આંબેડકર", "अंबेडकर", "అంబేద్కర్", "ಅಂಬೇಡ್ಕರ್"};

    /**
     * The trailing comma inside the braces is legal Java and adds no empty element. The same holds
     * for akshayaTritiyaTerms below.
     */
    private static String[] karwaTerms = {"Karwa", "કરવા ચૌથ", "करवा चौथ", "ಕರ್ವಾ ಚೌಥ್",};
    private static String[] akshayaTritiyaTerms = {"Akshaya Tritiya", "\u0985\u0995\u09cd\u09b7\u09af\u09bc \u09a4\u09c3\u09a4\u09c0\u09af\u09bc\u09be", "અખા ત્રીજ", "अक्षय तृतीया", "ಅಕ್ಷಯ ತೃತೀಯಾ", "అక్షయ తృతీయ", "அட்சய திருதியை", "അക്ഷയ തൃതിയ",};
    private static String[] bankHolidayTerms = {"Bank Holiday", "ব্যাংক ছুটির দিন", "બેંક રજા", "बैंक", "बँक सुट्टी", "ಬ್ಯಾಂಕ್ ರಜೆ", "బ్యాంకు", "வங்கி விடுமுறை", "ബാങ്ക് അവധി"};
    private static String[] chandraGrahanTerms = {"Chandra Grahan", "চন্দ্রগ্রহণ", "ચંદ્ર ગ્રહણ", "चन्द्र ग्रहण", "ಚಂದ್ರ ಗ್ರಹಣ", "ചന്ദ്ര ഗ്രഹണം"};
    private static String[] gauriPujaTerms = {"Gauri Puja", "गौरी पूजा", "ಗೌರಿ ಪೂಜಾ"};
    private static String[] holiTerms = {"Holi", "হোলি ", "હોળી", "होली", "ಹೋಳಿ", "హోలీ", "Dolijatra", "দলিজাত্রা", "Holika Dahan", "હોલિકા દહન", "होलिका दहन"};
    private static String[] lakshmiTerms = {"Lakshmi", "লক্ষ্মী পূজা", "લક્ષ્મી પૂજા", "लक्ष्मी पूजा", "ಲಕ್ಷ್ಮಿ ಪೂಜಾ", "லக்ஷ்மி பூஜை"};
    private static String[] mahaNavamiTerms = {"Maha Navami", "মহানবমী", "મહા નવમી", "महा नवमी", "ಮಹಾ ನವಮಿ", "మహానవమి", "മഹാനവമി"};
    private static String[] mahalayaTerms = {"Mahalaya", "\u09ae\u09b9\u09be\u09b2\u09df\u09be", "महालया", "ಮಹಾಲಯ", "மகாளய"};
    private static String[] maharishiTerms = {"Maharishi", "valmiki", "वाल्मीकि", "ವಾಲ್ಮೀಕಿ"};
    private static String[] nagaPanchamiTerms = {"Nagara panchami", "Nag Panchami", "নাগ পঞ্চমী", "નાગ પાંચમ", "नाग पञ्चमी", "ನಾಗರ ಪಂಚಮಿ", "నాగ పంచమి"};
    private static String[] narakChaturdashiTerms = {"Narak Chaturdashi", "नरक चतुर्दशी", "ನರಕ ಚತುರ್ದಶಿ","কালি পূজার"};
    private static String[] saraswatiTerms = {"Saraswati", "সরস্বতী পূজা", "સરસ્વતી", "सरस्वती", "ಸರಸ್ವತಿ", "சரசுவதி", "Vasant Panchami", "বসন্ত পঞ্চমী", "વસંત પંચમી", "वसन्त पञ्चमी", "ವಸಂತ ಪಂಚಮಿ"};
    private static String[] suryaGrahanTerms = {"Surya Grahan", "সূর্যগ্রহণ", "સૂર્ય ગ્રહણ", "सूर्य ग्रहण", "ಸೂರ್ಯ ಗ್ರಹಣ", "സൂര്യ ഗ്രഹണം"};

    /**
     * These short groups sit at indices 34 to 37 in the chain. They are reached only after every
     * festival group above has reported false.
     */
    private static String[] guruGobindTerms = {"guru gobind"};
    private static String[] narayanaGuruTerms = {"നാരായണ ഗുരു", "narayana guru", "Narayanana"};
    private static String[] subhasChandraTerms = {"সুভাষ চন্দ্র ঘোষের", "subhas chandra Bose"};
    private static String[] vivekanandaTerms = {"স্বামী বিবেকানন্দ", "Vivekananda"};

    private static String[] mayDayTerms = {"May Day", "মে দিবস", "मई दिवस", "ಕಾರ್ಮಿಕರ", "కార్మిక", "മെയ് ദിനം", "மே தினம்", "కార్మిక దినం"};
    private static String[] tagoreTerms = {"Tagore", "ঠাকুরের"};
    private static String[] shivajiTerms = {"Shivaji", "शिवाजी"};


    // Returns the index of the first holiday group whose terms occur in the title, or 41 if none match.
    public static int findHolidayIndex(String title) {
        // Each branch makes one helper call, and the chain stops at the first true. A later group
        // is consulted only when all earlier ones failed. Moving a branch changes which index wins
        // for titles that match more than one group, and it renumbers what callers receive.
        if (Utils.checkVaueContainsInString(title, buddhaTerms)) {
            return 0;
        } else if (Utils.checkVaueContainsInString(title, christmasTerms)) {
            return 1;
        } else if (Utils.checkVaueContainsInString(title, navratriTerms)) {
            return 2;
        } else if (Utils.checkVaueContainsInString(title, diwaliTerms)) {
            return 3;
        } else if (Utils.checkVaueContainsInString(title, dussehraTerms)) {
            return 4;
        } else if (Utils.checkVaueContainsInString(title, easterTerms)) {
            return 5;
        } else if (Utils.checkVaueContainsInString(title, ramadanTerms)) {
            return 6;
        } else if (Utils.checkVaueContainsInString(title, republicDayTerms)) {
            return 7;
        } else if (Utils.checkVaueContainsInString(title, gandhiJayantiTerms)) {
            return 8;
        } else if (Utils.checkVaueContainsInString(title, ganeshTerms)) {
            return 9;
        } else if (Utils.checkVaueContainsInString(title, guruNanakTerms)) {
            return 10;
        } else if (Utils.checkVaueContainsInString(title, janmashtamiTerms)) {
            return 11;
        } else if (Utils.checkVaueContainsInString(title, mahavirTerms)) {
            return 12;
        } else if (Utils.checkVaueContainsInString(title, onamTerms)) {
            return 13;
        } else if (Utils.checkVaueContainsInString(title, rakshaBandhanTerms)) {
            return 14;
        } else if (Utils.checkVaueContainsInString(title, ramaNavamiTerms)) {
            return 15;
        } else if (Utils.checkVaueContainsInString(title, harvestFestivalTerms)) {
            return 16;
        } else if (Utils.checkVaueContainsInString(title, shivaratriSpellingTerms)) {
            return 17;
        } else if (Utils.checkVaueContainsInString(title, yugadiTerms)) {
            return 18;
        } else if (Utils.checkVaueContainsInString(title, ambedkarTerms)) {
            return 19;
        } else if (Utils.checkVaueContainsInString(title, karwaTerms)) {
            return 20;
        } else if (Utils.checkVaueContainsInString(title, akshayaTritiyaTerms)) {
            return 21;
        } else if (Utils.checkVaueContainsInString(title, bankHolidayTerms)) {
            // Bank holidays are tested at 22, after most festival groups. A title naming both an
            // earlier-tested festival and a bank holiday therefore returns the festival's index.
            return 22;
        } else if (Utils.checkVaueContainsInString(title, chandraGrahanTerms)) {
            return 23;
        } else if (Utils.checkVaueContainsInString(title, gauriPujaTerms)) {
            return 24;
        } else if (Utils.checkVaueContainsInString(title, holiTerms)) {
            return 25;
        } else if (Utils.checkVaueContainsInString(title, lakshmiTerms)) {
            return 26;
        } else if (Utils.checkVaueContainsInString(title, mahaNavamiTerms)) {
            return 27;
        } else if (Utils.checkVaueContainsInString(title, mahalayaTerms)) {
            return 28;
        } else if (Utils.checkVaueContainsInString(title, maharishiTerms)) {
            return 29;
        } else if (Utils.checkVaueContainsInString(title, nagaPanchamiTerms)) {
            return 30;
        } else if (Utils.checkVaueContainsInString(title, narakChaturdashiTerms)) {
            return 31;
        } else if (Utils.checkVaueContainsInString(title, saraswatiTerms)) {
            return 32;
        } else if (Utils.checkVaueContainsInString(title, suryaGrahanTerms)) {
            return 33;
        } else if (Utils.checkVaueContainsInString(title, guruGobindTerms)) {
            return 34;
        } else if (Utils.checkVaueContainsInString(title, narayanaGuruTerms)) {
            return 35;
        } else if (Utils.checkVaueContainsInString(title, subhasChandraTerms)) {
            return 36;
        } else if (Utils.checkVaueContainsInString(title, vivekanandaTerms)) {
            return 37;
        } else if (Utils.checkVaueContainsInString(title, mayDayTerms)) {
            return 38;
        } else if (Utils.checkVaueContainsInString(title, tagoreTerms)) {
            return 39;
        } else if (Utils.checkVaueContainsInString(title, shivajiTerms)) {
            return 40;
        } else {
            return 41;
        }
    }

    /**
     * Twelve drawables in the order that findTithi returns: position n holds the icon for the
     * tithi group findTithi reports as n, and position 11 serves its fallback. A new tithi group
     * needs its icon inserted at the matching position here. Otherwise indices point at the wrong
     * drawable or past the end.
     */
    public static int[] tithiIcons = {
            R.drawable.ic_amavasya,//amavasya
            R.drawable.ic_ashtami,//ashtami
            R.drawable.ic_chaturthi,//chaturthi
            R.drawable.ic_ekadashi,//ekadashi
            R.drawable.ic_karthigai,//karthigai
            R.drawable.ic_pradosh,//pradosh
            R.drawable.ic_purnima,//purnima
            R.drawable.ic_sankranti,//sankranti
            R.drawable.ic_saptami,//saptami
            R.drawable.ic_sashti,//sashti
            R.drawable.ic_shivaratri,//shivaratri
            R.drawable.ic_fasting};//fasting

    // Returns an index into tithiIcons for the title; 11 (fasting) when no tithi term matches.
    public static int findTithi(String title) {
        // title.toLowerCase() runs before the helper, so a null title throws NullPointerException
        // here. Lowercasing turns "Ekadashi" into "ekadashi", the spelling stored in
        // ekadashiTerms. Scripts without letter case pass through unchanged.
        if (Utils.checkVaueContainsInString(title.toLowerCase(), amavasyaTerms)) {
            return 0;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), ashtamiTerms)) {
            return 1;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), chaturthiTerms)) {
            return 2;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), ekadashiTerms)) {
            return 3;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), karthigaiTerms)) {
            return 4;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), pradoshTerms)) {
            return 5;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), purnimaTerms)) {
            return 6;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), sankrantiTerms)) {
            return 7;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), saptamiTerms)) {
            return 8;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), sashtiTerms)) {
            return 9;
        } else if (Utils.checkVaueContainsInString(title.toLowerCase(), shivaratriTerms)) {
            return 10;
        } else {
            return 11;
        }
    }
}
