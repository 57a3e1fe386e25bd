/*
 * Static helpers for the calendar screens: decoding Base64 asset files into bytes, text, bitmaps
 * or XML node lists; building per-year and per-language asset paths; formatting and parsing dates;
 * and launching intents for sharing, rating, email, links and store pages. Asset reads chain
 * getDecodedBytesFromFile into getDecodedStringFromFile and then the node-list parsers, or into
 * getCalendarBitmap and getCalendarDrawable, and a failed asset read yields null instead of an
 * exception. Several helpers cast their Context to Activity, so they need an Activity context. The
 * alarm helpers schedule daily broadcasts to two receivers.
 */
package com.bravalia.hindicalender.Utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.CalendarApplication;
import com.rating.dialog.RatingDialog;
import com.rating.dialog.RatingListener;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdView;
import com.bravalia.hindicalender.sections.MoreApp;
import com.bravalia.hindicalender.notifications.HoroscopeReceiver;
import com.bravalia.hindicalender.notifications.notificationReceiver;
import com.urdu.besturducalendar.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Utils {

    public static boolean SERVER_UPDATE = false;
    public static final String Holiday_FILE_PATH = "/Holidays/holidays.kjs";
    /**
     * Joined as year + this + month + ".kjs" in getCalendarBitmap.
     */
    private static final String CALENDAR_FILE_PATH_FORMAT = "/calendar/";
    public static final String FESTIVAL_FILE_PATH = "/Festivals_Vrats/FastingDays_English.kjs";
    public static final String shub_FILE_PATH = "/Shub/shub.kjs";
    public static final int SUPPORT_YEAR = 2020;
    public final static int[] SUPPORTED_YEAR = {2021,2022};

    static  String banner_Ad_prority_tag = "Google";
    public static final String fullAd_prority_tag = "Google";
    public  static  String reward_priority_tag = "Google";


    /**
     * A NameNotFoundException means the package is not installed and gives false; any found
     * package gives true. GET_ACTIVITIES only widens the returned info, which is discarded.
     */
    public static boolean appInstalledOrNo(String uri, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    /**
     * Pattern for getDate(String); T and Z are quoted literals, so a value like
     * 2021-03-05T10:30:00Z is matched character for character and read in the device's default
     * time zone, not as UTC.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd'T'hh:mm:ss'Z'";

    /**
     * Case-insensitive substring test that stops at the first hit; for example source "Holi
     * Festival" with items {"diwali", "holi"} returns true on the second item, and an empty array
     * returns false.
     */
    public static boolean checkVaueContainsInString(String source, String[] subItems) {
        boolean retVal = false;
        for (String item : subItems) {
            if (source.toLowerCase().contains(item.toLowerCase())) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    public static void composeEmail(Context context, String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Starts a mail app only when some activity resolves the intent; with none installed the
        // call silently does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Builds and shows the quit dialog. The context is cast to Activity for the Yes button and the
     * ad loader, so it must be one, and ads are requested through MoreAppsAdUtils before show().
     */
    public static void exitDialgue(final Context context, final SharedPreferences sharedPreferences, final List<MoreApp> mList) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_quit);
        dialog.setCancelable(true);

        RelativeLayout titleretative = dialog.findViewById(R.id.title_container);
        final ImageView imgOther = dialog.findViewById(R.id.img_other_app);
        FrameLayout imgClose = dialog.findViewById(R.id.img_close);
        final Button btnYes = dialog.findViewById(R.id.btn_yes);
        Button btnRate = dialog.findViewById(R.id.btn_rate);
        final Button btnNo = dialog.findViewById(R.id.btn_no);

       CardView viewAdParent = dialog.findViewById(R.id.parent_view);
        ImageView appInstallImage = dialog.findViewById(R.id.appinstall_image);
        ImageView app_icon = dialog.findViewById(R.id.appinstall_app_icon);
        TextView headline = dialog.findViewById(R.id.appinstall_headline);
        TextView body = dialog.findViewById(R.id.appinstall_body);
        Button call_to_action = dialog.findViewById(R.id.appinstall_call_to_action);
        AdView adView=dialog.findViewById(R.id.adView);

        // exit_offer_mode picks the layout: "1" hides the title, promo image, ad card and banner;
        // "2" hides the title, promo image and banner but keeps the card; "3" hides only the card;
        // any other value, including the empty default, shows everything.
        String  mode=sharedPreferences.getString("exit_offer_mode","");
        if (mode.equalsIgnoreCase("1")){
            titleretative.setVisibility(View.GONE);
            imgOther.setVisibility(View.GONE);

            viewAdParent.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }
        else if (mode.equalsIgnoreCase("2")){

            titleretative.setVisibility(View.GONE);
            imgOther.setVisibility(View.GONE);

            adView.setVisibility(View.GONE);
        }
        else if (mode.equalsIgnoreCase("3")){

            viewAdParent.setVisibility(View.GONE);
        }

        if (imgOther.getVisibility() == View.VISIBLE) {
            String imageUrl = sharedPreferences.getString("exit_offer_url", "");
            TextUtils.isEmpty(imageUrl);
        }

        imgOther.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 // The stored exit_offer_link is used as a package id, first with the market
                 // scheme and, if no store app handles that, with the web store URL; without
                 // network only a toast appears.
                 if (NetworkDetector.isNetworkAvailable(context)) {
                        String link = sharedPreferences.getString("exit_offer_link", "");
                            try {
                               context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                              context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                            }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.network_required_open_app), Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rateLauncher(context);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Yes both dismisses and finishes the hosting activity, which is how the app exits; No and
        // the close frame only dismiss.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                (( Activity) context).finish();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        MoreAppsAdUtils.loadExitPopUpAds(context, (Activity) context, mList, dialog);
        dialog.show();

    }

    public static NodeList geNodeList(Context context, String filePath) {
        Log.e("path",filePath);
        NodeList mList = null;
        try {
            String xml = getDecodedStringFromFile(filePath, context);
            if (xml == null || xml.length() == 0) {
                return null;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xml)));
            Element root = doc.getDocumentElement();
            // normalize merges adjacent text nodes, so the whitespace before the first child
            // element is a single text node and getNextSibling in the next step reaches that
            // element.
            root.normalize();

            // Takes the root's second child, for example items in <root>\n<items>…</items></root>,
            // and returns its child nodes, which include whitespace text nodes as well as
            // elements.
            mList = root.getFirstChild().getNextSibling()
                    .getChildNodes();

            return mList;
        } catch (IOException e) {
            Log.e("getFestivalNodeList", "IO: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e("getFestivalNodeList", "ParserConfiguration: " + e.getMessage());
        } catch (SAXException e) {
            Log.e("getFestivalNodeList", "SAXException: " + e.getMessage());
        }
        return mList;
    }


    /**
     * Collects String constants of Constants.ILanguageType by reflection, keyed by field name.
     * Outside the two package names checked, only APP_LANGUAGE and ENGLISH are kept; inside them,
     * every String field except APP_LANGUAGE is kept.
     */
    public static HashMap<String, String> getAllAvailableLanguage() {
        HashMap<String, String> result = new HashMap<>();
        Field[] fields = Constants.ILanguageType.class.getDeclaredFields();

        for (Field property : fields) {

            // setAccessible lets non-public fields be read; property.get receives a Class object
            // as target, which works for static fields because the target is then ignored.
            property.setAccessible(true);

            if (property.getType() == String.class) {
                if (!CalendarApplication.getInstance().getPackageName().equals("com.bravalia.hindicalender")
                        && !CalendarApplication.getInstance().getPackageName().equals("com.bravalia.master2019")) {
                    if (("APP_LANGUAGE".equalsIgnoreCase(property.getName())) || ("ENGLISH".equalsIgnoreCase(property.getName()))) {
                        try {
                            result.put(property.getName(), (String) property.get(Constants.ILanguageType.class));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (("APP_LANGUAGE".equalsIgnoreCase(property.getName()))) {
                        // do nothing
                    } else {
                        try {
                            result.put(property.getName(), (String) property.get(Constants.ILanguageType.class));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result;
    }

    private static Bitmap getCalendarBitmap(int month, int year, Activity activity) {

        // For month 3 and year 2021 the asset read is 2021/calendar/3.kjs; the month is used as
        // given, with no zero padding.
        String filePath = CALENDAR_FILE_PATH_FORMAT + month + ".kjs";
        Bitmap bgBitmap = null;

        // Null when the asset is missing or unreadable, which leaves bgBitmap null.
        byte[] imageBytes = getDecodedBytesFromFile(year + filePath, activity);

        if (imageBytes != null) {
            bgBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return bgBitmap;
    }

    public static Drawable getCalendarDrawable(int month, int year, Activity activity) {
        // The bitmap may be null when the asset is missing or undecodable; the drawable is created
        // regardless.
        Bitmap bitmap = getCalendarBitmap(month, year, activity);
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    public static String getCurrentDate() {
        Calendar calender = Calendar.getInstance();
        // Uses the default locale, so month abbreviations follow the device language.
        SimpleDateFormat formater = new SimpleDateFormat("dd MMM yyyy");
        return formater.format(calender.getTime());
    }

    /**
     * MM yields 01 to 12, parsed to 1 to 12, one more than Calendar.MONTH for the same date.
     */
    public static int getCurrentMonth() {
        SimpleDateFormat mdformat = new SimpleDateFormat("MM");
        return Integer.parseInt(mdformat.format(new Date()));
    }

    public static int getCurrentYear() {
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy");
        return Integer.parseInt(mdformat.format(new Date()));
    }

    /**
     * Same as getCurrentYear() but for the given calendar, using a locale of the given language
     * code with region IN.
     */
    public static int getCurrentYear(Calendar cal, String _lng) {
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy", new Locale(_lng, "IN"));
        return Integer.parseInt(mdformat.format(cal.getTime()));
    }

    /**
     * Formats with the default locale; a formatting failure is logged and the empty string
     * returned.
     */
    public static String getDate(Calendar cal, String _format) {

        Date date = cal.getTime();
        SimpleDateFormat formater = new SimpleDateFormat(_format);
        String strDate = "";

        try {
            strDate = formater.format(date);
        } catch (Exception e) {
            Log.e("g", "getDayDate: " + e.getMessage());
        }

        return strDate;
    }

    /**
     * Same as the two-argument version, but the locale (language, IN) localizes month and day
     * names.
     */
    public static String getDate(Calendar cal, String _format, String _lng) {

        SimpleDateFormat formater = new SimpleDateFormat(_format, new Locale(_lng, "IN"));
        String strDate = "";

        try {
            strDate = formater.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("g", "getDayDateLng: " + e.getMessage());
        }
        return strDate;
    }

    /**
     * Parses with DATE_FORMAT; on a ParseException the current time is returned instead, so
     * callers cannot tell a failure from a parsed "now".
     */
    public static Date getDate(String dateStr) {

        SimpleDateFormat formater = new SimpleDateFormat(DATE_FORMAT);
        Date strDate = new Date();

        try {
            strDate = formater.parse(dateStr);
        } catch (ParseException e) {
            Log.e("g", "getDayDate: " + e.getMessage());
        }

        return strDate;
    }

    /**
     * For 2021 this returns 2021/day_view.
     */
    public static String getDayViewFilePath(int _year) {

        return _year + BASE_PATH_DECRYPT_CALENDAR;

    }

    /**
     * Reads the asset as text line by line, joins the lines without separators and Base64-decodes
     * the result; readLine drops line breaks, and Base64.DEFAULT accepts the joined single-line
     * text. On an IOException, such as a missing asset, it logs and returns null.
     */
    private static byte[] getDecodedBytesFromFile(String filePath, Context context) {
        byte[] imageBytes = null;
        StringBuilder content = new StringBuilder();
        try (  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)))) {

            String line = "";

            if (bufferedReader != null) {
                while ((line = bufferedReader.readLine()) != null) {
                    content.append(line);
                }
            }

            String input = content.toString();
            imageBytes = Base64.decode(input, Base64.DEFAULT);

        } catch (IOException e) {
             Log.e("exeception decodebytes",e.getLocalizedMessage());
        }
        return imageBytes;

    }

    public static final String BASE_PATH_FESTIVAL_HTML = "festivals";
    public static final String BASE_PATH_SHUBH_HTML = "shub_muhurth";
    private static final String BASE_PATH_DECRYPT_CALENDAR = "/day_view";

    /**
     * Interprets the decoded bytes as UTF-8 text, returning null when the read failed.
     */
    private static String getDecodedStringFromFile(String filePath, Context context) {
        byte[] imageBytes = getDecodedBytesFromFile(filePath, context);
        if (imageBytes != null) {
            return new String(imageBytes, StandardCharsets.UTF_8);
        }

        return null;
    }


    /**
     * Screen width in pixels from the application's resources, returned as a float.
     */
    public static float getDeviceWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        return CalendarApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * With a persisted value of en and year 2021 this returns
     * en/2021/Festivals_Vrats/FastingDays_English.kjs; the debug log shows the path without the
     * language prefix.
     */
    public static String getFestivalFilePath(int _year) {
        LogUtil.debug("path", _year + FESTIVAL_FILE_PATH);
        return LocaleHelper.getPersistedData(CalendarApplication.getInstance()) + "/" + _year + FESTIVAL_FILE_PATH;
    }

    /**
     * Same as geNodeList: an empty or missing decode returns null.
     */
    public static NodeList getFestivalNodeList(Context context, String filePath) {
        NodeList mList = null;
        try {
            String xml = getDecodedStringFromFile(filePath, context);
            if (xml == null || xml.length() == 0) {
                return null;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xml)));
            Element root = doc.getDocumentElement();
            root.normalize();

            mList = root.getFirstChild().getNextSibling()
                    .getChildNodes();

            return mList;
        } catch (IOException e) {
            Log.e("getFestivalNodeList", "IO: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            Log.e("getFestivalNodeList", "ParserConfiguration: " + e.getMessage());
        } catch (SAXException e) {
            Log.e("getFestivalNodeList", "SAXException: " + e.getMessage());
        }
        return mList;
    }


    /**
     * Builds language/year/Holidays/holidays.kjs the same way as getFestivalFilePath.
     */
    public static String getHolidayFilePath(int _year) {
        LogUtil.debug("path", _year + Holiday_FILE_PATH);
        return LocaleHelper.getPersistedData(CalendarApplication.getInstance()) + "/" + _year + Holiday_FILE_PATH;
    }


    /**
     * Package name decides first: com.bravalia.master2019 gives MS; com.bravalia.hindicalender, or
     * languageType 1 in any other package, uses the persisted language; otherwise 0 gives UR and
     * any other value HI. The result is upper-cased, so a persisted en becomes EN.
     */
    public static String getLanguageForServer(int languageType) {
        String strLanguage;

        if (CalendarApplication.getInstance().getPackageName().equals("com.bravalia.master2019")) {
            strLanguage = "MS";
        }
        else if (CalendarApplication.getInstance().getPackageName().equals("com.bravalia.hindicalender")||languageType==1) {
            strLanguage = LocaleHelper.getPersistedData(CalendarApplication.getInstance());
        } else {
            if (languageType == 0) {
                strLanguage = "ur";
            } else {
                strLanguage = "hi";
            }
        }
        return strLanguage.toUpperCase();
    }

    /**
     * Files are cached by name under the app's share_image external files folder: an existing file
     * is returned untouched, so a different bitmap under the same name is not written. If the
     * output stream cannot be opened, the File is still returned and may point at nothing.
     */
    public static File getLocalBitmapUri(Bitmap bmp, String imageName) {
        File file = new File(CalendarApplication.getInstance().getExternalFilesDir("share_image"), imageName + ".png");
        if (file.exists()) {
            return file;
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return file;
        }
        try {
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    public static String getProperUrl(String query) {
        StringBuilder stringBuilder;
        if (Patterns.WEB_URL.matcher(query).matches()) {
            if (!query.startsWith("http")) {
                stringBuilder = new StringBuilder();
                stringBuilder.append("http://");
            } else {
                return query;
            }
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append("https://google.com/search?q=");
            query = Uri.encode(query);
        }
        stringBuilder.append(query);
        return stringBuilder.toString();
    }


    /**
     * Builds language/year/Shub/shub.kjs like the other per-year paths.
     */
    public static String getShubFilePath(int _year) {
        LogUtil.debug("path", _year + shub_FILE_PATH);
        return LocaleHelper.getPersistedData(CalendarApplication.getInstance()) + "/" + _year + shub_FILE_PATH;
    }

    /**
     * A null calendar yields an empty string; otherwise the English locale gives English names, so
     * MMM produces Jan, Feb and so on.
     */
    public static String getStringByCalendar(Calendar cal, String _format) {
        if (cal != null) {
            Date date = cal.getTime();

            SimpleDateFormat formater = new SimpleDateFormat(_format, new Locale("en", "In"));

            return formater.format(date);
        }
        return "";
    }

    public static void gotoLink(String url, Activity activity) {
        Uri uri = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);

        // Opens the browser in its own task. No ActivityNotFoundException is caught here, so a URI
        // that nothing can open throws to the caller.
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(launchBrowser);
    }

    /**
     * Looks only at the active network: none means false, and a network that is still connecting
     * already counts as online.
     */
    public static boolean isOnline(Context context) {
        boolean retVal = false;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        if (info != null) {
            retVal = info.isConnectedOrConnecting();
        }
        return retVal;
    }

    /**
     * Shows a no-network alert whose only button, close, dismisses it.
     */
    public static void popupAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.no_net_title));
        builder.setMessage(context.getResources().getString(R.string.no_net_des));
        builder.setNegativeButton("close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * FLAG_SECURE keeps this window out of screenshots and screen recordings; it applies per
     * window, so each activity that needs it must call this.
     */
    public static void preventCapture(Activity activity) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Sets the rating dialog's colours, support email and icon from resources, then shows it as a
     * fragment. The context is cast to Activity for its fragment manager, so it must be an
     * Activity.
     */
    public static void rateLauncher(final Context context) {
        final RatingDialog.Builder builder = new RatingDialog.Builder(context.getPackageName(), context.getString(R.string.app_name));

        //You can set the dialog color here
        builder.setPrimaryColor(context.getResources().getColor(R.color.dialog_primary));

        //You can set the dialog color here
        builder.setPrimaryLightColor(context.getResources().getColor(R.color.dialog_primary_light));

        //you can set text color on the dialog here
        builder.setTextColor(context.getResources().getColor(R.color.dialog_text_foreground));

        //You can set your support email here
        builder.setEmail(context.getString(R.string.email));

        //Dialog Icon here
        builder.setIcon(R.mipmap.ic_launcher);

        builder.setCancelable(true);

        builder.setAccentColor(context.getResources().getColor(R.color.dialog_primary));

        builder.setPrimaryDarkColor(context.getResources().getColor(R.color.dialog_primary_dark));

        // The listener ignores ratings; the Parcelable methods are overridden as the listener type
        // requires, and nothing is written to the parcel.
        builder.setRatingListener(new RatingListener() {
            @Override
            public void onRating(Rating rating, float starsOnly) {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

        });

        DialogFragment dialog = builder.build();
        // Set after build on the fragment itself, so back presses and outside taps do not dismiss
        // the rating dialog.
        dialog.setCancelable(false);
        dialog.show(((Activity) context).getFragmentManager(), "dialogue-title");
    }

    /**
     * Removes every span from < to the nearest following >, e.g. "<b>Eid</b> day" becomes "Eid
     * day"; null and empty input are returned unchanged. Both versions are printed to standard
     * output.
     */
    public static String removeHtmlTag(String query) {
        if (!TextUtils.isEmpty(query)) {
            System.out.println("Before removing HTML Tags: " + query);
            query = query.replaceAll("\\<.*?\\>", "");
            System.out.println("After removing HTML Tags: " + query);
        }
        return query;
    }

    /**
     * Schedules a wake-up broadcast to notificationReceiver about once a day, the first one due
     * now. Calling it again with the same intent replaces the existing alarm instead of adding a
     * second one.
     */
    public static void setAlaram(Context context) {
        Log.e("utility", "in alaram");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, notificationReceiver.class);
        // Request code and flags are 0; this PendingIntent stays distinct from the horoscope one
        // only because the target receiver differs.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Same daily schedule as setAlaram, aimed at HoroscopeReceiver.
     */
    public static void setAlaramHoroscope(Context context) {
        Log.e("utility", "in alaram");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, HoroscopeReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Order matters: StateListDrawable uses the first matching entry, and the empty state set
     * matches everything, so it must come last as the default.
     */
    public static StateListDrawable setImageButtonState(Activity activity, int id_normal, int id_pressed, int id_focused) {
        StateListDrawable drawable = new StateListDrawable();

        drawable.addState(new int[]{android.R.attr.state_pressed},
                ContextCompat.getDrawable(activity, id_pressed));

        drawable.addState(new int[]{android.R.attr.state_focused},
                ContextCompat.getDrawable(activity, id_focused));

        drawable.addState(new int[]{},
                ContextCompat.getDrawable(activity, id_normal));

        return drawable;
    }

    /**
     * Shares plain text with this package's store link through a chooser; any failure, including a
     * missing share target, is swallowed.
     */
    public static void shareApp(Context context) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "2022 Islamic Calendar with festivals, holidays and all muslim special events. Here you can download the app." + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * With a bitmap, shares a photo captioned with msg; without one, shares this package's store
     * link with msg and the share_head string as the quote.
     */
    public static void shareOnFacebook(Activity activity, String msg, Bitmap bitmap) {
        ShareDialog shareDialog = new ShareDialog(activity);
        ShareContent shareContent;
        if (bitmap != null) {
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .setCaption(msg)
                    .build();
            SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
            builder.addPhoto(photo);
            shareContent = builder.build();
        } else {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            builder.setQuote(msg + "\n\n" + activity.getString(R.string.share_head) + activity.getPackageName());
            shareContent = builder.build();
        }
        shareDialog.show(shareContent);
    }

    /**
     * Sends the text plus share_head and a fixed package id; with a bitmap, the image is also
     * saved through getLocalBitmapUri and attached.
     */
    public static void shareOnWhatsapp(Activity activity,String imgName, String text, Bitmap bitmap, int type) {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, text + CalendarApplication.getInstance().getString(R.string.share_head) + "com.urdu.besturducalendar");
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (bitmap != null) {
                File externalCacheDir = getLocalBitmapUri(bitmap,imgName);
                Uri fileUri = null;

                // Below API 24 a file URI is used; from 24 on, passing file URIs to other apps
                // throws FileUriExposedException, so a FileProvider content URI with the fixed
                // authority is used, and the read-permission flag grants the receiver access.
                if (Build.VERSION.SDK_INT < 24) {
                    fileUri = Uri.fromFile(externalCacheDir); // use this version for API < 24
                } else {
                    fileUri = FileProvider.getUriForFile(
                            CalendarApplication.getInstance(), "com.urdu.besturducalendar.fileprovider", externalCacheDir); // use this version for API >= 24
                }
                share.putExtra(Intent.EXTRA_STREAM, fileUri);
                share.setType("image/jpeg");
            }
            // Type 0 limits the intent to one messaging package; other types let the system
            // choose. If no activity matches, a toast asks the user to install the app.
            if (type == 0) {
                // share on whatsapp
                share.setPackage("com.whatsapp");
            }
            activity.startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(CalendarApplication.getInstance(), "Install whatsapp", Toast.LENGTH_LONG).show();
        }
    }

}
