/*
 * Holds the backend's base address, its relative endpoint paths and its integer request codes as
 * private statics, reachable only through the Companion singleton's getters and setters.
 * NetworkManager reads a request code through Companion and hands it to NetworkUtils.getURL to get
 * the address for an ApiService call. Every value except REQ_UPDATE_POST can be reassigned at
 * runtime. Because the fields are shared statics, a reassignment is seen by every later reader in
 * the process. Codes are grouped by hundreds per resource: posts and categories below 100, users
 * 1xx, holidays 2xx, checklists 3xx, notes 4xx and events 5xx.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

public final class NetworkConstant {
    /**
     * Can be changed through setBASE_URL; it is the only value here that names a host and port,
     * while the others are paths with no leading slash.
     */
    private static String BASE_URL = "https://api.dailyshare.example:3004/api/";
    /**
     * The only final field, so the Companion exposes a getter but no setter, and the code stays 3
     * for the life of the process.
     */
    private static final int REQ_UPDATE_POST = 3;
    /**
     * NetworkManager's methods use codes 1 to 4 as follows: 1 for categories, 2 for posts, 3 for
     * post update and 4 for posts by tag.
     */
    private static int REQ_CATEGORY = 1;
    private static int REQ_POSTS_BY_CATEGOZRY = 2;
    private static int REQ_POSTS_BY_TAG = 4;
    /**
     * Several resources below reuse one string for different operations; for example, GET_HOLIDAY
     * and CREATE_HOLIDAY are both "holiday", so the path alone does not tell those operations
     * apart.
     */
    private static String GET_ALL_CATEGORIES = "category/get/active";
    private static String GET_POSTS_BY_CATEGORY = "post/get/category/guid";
    private static String UPDATE_POST = "post/update/app";
    private static String GET_POSTS_BY_TAG = "post/get/tag";

    private static int REQ_CREATE_USER = 101;
    private static String CREATE_USER = "user";

    /**
     * In the holiday, checklist and notes groups the last digit encodes the operation: 1 create, 2
     * get, 3 update, 4 delete. For example, 203 is holiday update.
     */
    private static int REQ_CREATE_HOLIDAY = 201;
    private static String CREATE_HOLIDAY = "holiday";
    private static int REQ_GET_HOLIDAY = 202;
    private static String GET_HOLIDAY = "holiday";
    private static int REQ_DELETE_HOLIDAY = 204;
    /**
     * Ends in "?id=" with an empty value, so a record id has to be appended; "holiday?id=" plus 12
     * gives "holiday?id=12". UPDATE_HOLIDAY holds the same string.
     */
    private static String DELETE_HOLIDAY = "holiday?id=";
    private static int REQ_UPDATE_HOLIDAY = 203;
    private static String UPDATE_HOLIDAY = "holiday?id=";

    private static int REQ_CREATE_CHECKLIST = 301;
    private static String CREATE_CHECKLIST = "checklist";
    private static int REQ_GET_CHECKLIST = 302;
    private static String GET_CHECKLIST = "checklist";
    private static int REQ_DELETE_CHECKLIST = 304;
    private static String DELETE_CHECKLIST = "checklist?id=";
    private static int REQ_UPDATE_CHECKLIST = 303;
    private static String UPDATE_CHECKLIST = "checklist?id=";

    private static int REQ_CREATE_NOTES = 401;
    private static String CREATE_NOTES = "notes";
    private static int REQ_GET_NOTES = 402;
    private static String GET_NOTES = "notes";
    private static int REQ_DELETE_NOTES = 404;
    /**
     * UPDATE_NOTE and DELETE_NOTE carry identical text, like the update and delete pairs for
     * holidays and checklists.
     */
    private static String UPDATE_NOTE = "notes?id=";
    private static String DELETE_NOTE = "notes?id=";
    private static int REQ_UPDATE_NOTES = 403;

    /**
     * Events do not follow the digit pattern of the other groups: 501 create, 502 file upload, 503
     * get, 504 delete and 506 update, with no 505 defined.
     */
    private static int REQ_CREATE_EVENTS = 501;
    private static String CREATE_EVENTS = "event";
    private static int REQ_UPLOAD_FILE = 502;
    private static String UPLOAD_FILE = "upload";
    private static int REQ_GET_EVENTS = 503;
    private static String GET_EVENTS = "event";
    private static int REQ_DELETE_EVENTS = 504;
    private static String DELETE_EVENTS = "event?id=";
    private static int REQ_UPDATE_EVENTS = 506;
    private static String UPDATE_EVENTS = "event?id=";
    /**
     * Holds no state of its own; the values live in the outer statics, so every holder of this
     * reference sees the same data.
     */
    public static final Companion Companion = new Companion();

    /**
     * Every private field has a getter here and every non-final one has a setter. Each accessor
     * reads or writes the outer static directly with no validation, so a null path, or a code
     * already used by another entry, is accepted as given.
     */
    public static final class Companion {

        public final int getREQ_CATEGORY() {
            return NetworkConstant.REQ_CATEGORY;
        }

        /**
         * Takes effect on the next NetworkManager.getCategories call, which reads the code afresh
         * each time instead of caching it.
         */
        public final void setREQ_CATEGORY(int value) {
            NetworkConstant.REQ_CATEGORY = value;
        }

        public final int getREQ_POSTS_BY_CATEGOZRY() {
            return NetworkConstant.REQ_POSTS_BY_CATEGOZRY;
        }

        /**
         * NetworkManager.getPosts also reads this code on every call, so a new value applies from
         * its next request.
         */
        public final void setREQ_POSTS_BY_CATEGOZRY(int value) {
            NetworkConstant.REQ_POSTS_BY_CATEGOZRY = value;
        }

        /**
         * Reads the final field without qualifying it with NetworkConstant; this is the one code
         * that NetworkManager.updatePost can never see changed.
         */
        public final int getREQ_UPDATE_POST() {
            return REQ_UPDATE_POST;
        }

        public final int getREQ_POSTS_BY_TAG() {
            return NetworkConstant.REQ_POSTS_BY_TAG;
        }

        /**
         * Affects NetworkManager.getPostByTag from its next call onward.
         */
        public final void setREQ_POSTS_BY_TAG(int value) {
            NetworkConstant.REQ_POSTS_BY_TAG = value;
        }

        public final String getGET_ALL_CATEGORIES() {
            return NetworkConstant.GET_ALL_CATEGORIES;
        }

        /**
         * Replaces the category path for every later reader in the process.
         */
        public final void setGET_ALL_CATEGORIES(String value) {
            NetworkConstant.GET_ALL_CATEGORIES = value;
        }

        public final String getGET_POSTS_BY_CATEGORY() {
            return NetworkConstant.GET_POSTS_BY_CATEGORY;
        }

        public final void setGET_POSTS_BY_CATEGORY(String value) {
            NetworkConstant.GET_POSTS_BY_CATEGORY = value;
        }

        public final String getUPDATE_POST() {
            return NetworkConstant.UPDATE_POST;
        }

        /**
         * Changing UPDATE_POST does not touch REQ_UPDATE_POST, which stays 3 whatever path is set
         * here.
         */
        public final void setUPDATE_POST(String value) {
            NetworkConstant.UPDATE_POST = value;
        }

        public final String getGET_POSTS_BY_TAG() {
            return NetworkConstant.GET_POSTS_BY_TAG;
        }

        public final void setGET_POSTS_BY_TAG(String value) {
            NetworkConstant.GET_POSTS_BY_TAG = value;
        }

        public final int getREQ_CREATE_USER() {
            return NetworkConstant.REQ_CREATE_USER;
        }

        public final void setREQ_CREATE_USER(int value) {
            NetworkConstant.REQ_CREATE_USER = value;
        }

        public final String getCREATE_USER() {
            return NetworkConstant.CREATE_USER;
        }

        /**
         * CREATE_USER starts as "user"; the user group has only this one path and the code 101.
         */
        public final void setCREATE_USER(String value) {
            NetworkConstant.CREATE_USER = value;
        }

        public final int getREQ_CREATE_HOLIDAY() {
            return NetworkConstant.REQ_CREATE_HOLIDAY;
        }

        public final void setREQ_CREATE_HOLIDAY(int value) {
            NetworkConstant.REQ_CREATE_HOLIDAY = value;
        }

        public final String getCREATE_HOLIDAY() {
            return NetworkConstant.CREATE_HOLIDAY;
        }

        public final void setCREATE_HOLIDAY(String value) {
            NetworkConstant.CREATE_HOLIDAY = value;
        }

        public final int getREQ_GET_HOLIDAY() {
            return NetworkConstant.REQ_GET_HOLIDAY;
        }

        public final void setREQ_GET_HOLIDAY(int value) {
            NetworkConstant.REQ_GET_HOLIDAY = value;
        }

        public final String getGET_HOLIDAY() {
            return NetworkConstant.GET_HOLIDAY;
        }

        public final void setGET_HOLIDAY(String value) {
            NetworkConstant.GET_HOLIDAY = value;
        }

        public final int getREQ_DELETE_HOLIDAY() {
            return NetworkConstant.REQ_DELETE_HOLIDAY;
        }

        public final void setREQ_DELETE_HOLIDAY(int value) {
            NetworkConstant.REQ_DELETE_HOLIDAY = value;
        }

        public final String getDELETE_HOLIDAY() {
            return NetworkConstant.DELETE_HOLIDAY;
        }

        /**
         * Setting this leaves UPDATE_HOLIDAY unchanged, so the two identical strings can be made
         * to diverge.
         */
        public final void setDELETE_HOLIDAY(String value) {
            NetworkConstant.DELETE_HOLIDAY = value;
        }

        public final int getREQ_UPDATE_HOLIDAY() {
            return NetworkConstant.REQ_UPDATE_HOLIDAY;
        }

        public final void setREQ_UPDATE_HOLIDAY(int value) {
            NetworkConstant.REQ_UPDATE_HOLIDAY = value;
        }

        public final String getUPDATE_HOLIDAY() {
            return NetworkConstant.UPDATE_HOLIDAY;
        }

        public final void setUPDATE_HOLIDAY(String value) {
            NetworkConstant.UPDATE_HOLIDAY = value;
        }

        public final int getREQ_CREATE_CHECKLIST() {
            return NetworkConstant.REQ_CREATE_CHECKLIST;
        }

        public final void setREQ_CREATE_CHECKLIST(int value) {
            NetworkConstant.REQ_CREATE_CHECKLIST = value;
        }

        public final String getCREATE_CHECKLIST() {
            return NetworkConstant.CREATE_CHECKLIST;
        }

        /**
         * The checklist accessors mirror the holiday ones, with codes 301 to 304 and the same
         * "?id=" suffix on the update and delete paths.
         */
        public final void setCREATE_CHECKLIST(String value) {
            NetworkConstant.CREATE_CHECKLIST = value;
        }

        public final int getREQ_GET_CHECKLIST() {
            return NetworkConstant.REQ_GET_CHECKLIST;
        }

        public final void setREQ_GET_CHECKLIST(int value) {
            NetworkConstant.REQ_GET_CHECKLIST = value;
        }

        public final String getGET_CHECKLIST() {
            return NetworkConstant.GET_CHECKLIST;
        }

        public final void setGET_CHECKLIST(String value) {
            NetworkConstant.GET_CHECKLIST = value;
        }

        public final int getREQ_DELETE_CHECKLIST() {
            return NetworkConstant.REQ_DELETE_CHECKLIST;
        }

        public final void setREQ_DELETE_CHECKLIST(int value) {
            NetworkConstant.REQ_DELETE_CHECKLIST = value;
        }

        public final String getDELETE_CHECKLIST() {
            return NetworkConstant.DELETE_CHECKLIST;
        }

        public final void setDELETE_CHECKLIST(String value) {
            NetworkConstant.DELETE_CHECKLIST = value;
        }

        public final int getREQ_UPDATE_CHECKLIST() {
            return NetworkConstant.REQ_UPDATE_CHECKLIST;
        }

        public final void setREQ_UPDATE_CHECKLIST(int value) {
            NetworkConstant.REQ_UPDATE_CHECKLIST = value;
        }

        public final String getUPDATE_CHECKLIST() {
            return NetworkConstant.UPDATE_CHECKLIST;
        }

        public final void setUPDATE_CHECKLIST(String value) {
            NetworkConstant.UPDATE_CHECKLIST = value;
        }

        public final int getREQ_CREATE_NOTES() {
            return NetworkConstant.REQ_CREATE_NOTES;
        }

        public final void setREQ_CREATE_NOTES(int value) {
            NetworkConstant.REQ_CREATE_NOTES = value;
        }

        public final String getCREATE_NOTES() {
            return NetworkConstant.CREATE_NOTES;
        }

        public final void setCREATE_NOTES(String value) {
            NetworkConstant.CREATE_NOTES = value;
        }

        public final int getREQ_GET_NOTES() {
            return NetworkConstant.REQ_GET_NOTES;
        }

        public final void setREQ_GET_NOTES(int value) {
            NetworkConstant.REQ_GET_NOTES = value;
        }

        public final String getGET_NOTES() {
            return NetworkConstant.GET_NOTES;
        }

        public final void setGET_NOTES(String value) {
            NetworkConstant.GET_NOTES = value;
        }

        public final int getREQ_DELETE_NOTES() {
            return NetworkConstant.REQ_DELETE_NOTES;
        }

        public final void setREQ_DELETE_NOTES(int value) {
            NetworkConstant.REQ_DELETE_NOTES = value;
        }

        /**
         * REQ_UPDATE_NOTES is 403 and REQ_DELETE_NOTES is 404, matching the last-digit rule even
         * though the fields are declared in the opposite order.
         */
        public final int getREQ_UPDATE_NOTES() {
            return NetworkConstant.REQ_UPDATE_NOTES;
        }

        public final void setREQ_UPDATE_NOTES(int value) {
            NetworkConstant.REQ_UPDATE_NOTES = value;
        }

        public final String getUPDATE_NOTE() {
            return NetworkConstant.UPDATE_NOTE;
        }

        /**
         * The singular name UPDATE_NOTE is the accessor to use here; there is no UPDATE_NOTES
         * field.
         */
        public final void setUPDATE_NOTE(String value) {
            NetworkConstant.UPDATE_NOTE = value;
        }

        public final String getDELETE_NOTE() {
            return NetworkConstant.DELETE_NOTE;
        }

        public final void setDELETE_NOTE(String value) {
            NetworkConstant.DELETE_NOTE = value;
        }

        public final int getREQ_CREATE_EVENTS() {
            return NetworkConstant.REQ_CREATE_EVENTS;
        }

        public final void setREQ_CREATE_EVENTS(int value) {
            NetworkConstant.REQ_CREATE_EVENTS = value;
        }

        public final String getCREATE_EVENTS() {
            return NetworkConstant.CREATE_EVENTS;
        }

        public final void setCREATE_EVENTS(String value) {
            NetworkConstant.CREATE_EVENTS = value;
        }

        public final int getREQ_UPLOAD_FILE() {
            return NetworkConstant.REQ_UPLOAD_FILE;
        }

        /**
         * Code 502 marks a file upload, not a fetch, so code that assumes x02 means "get" would
         * misread this group.
         */
        public final void setREQ_UPLOAD_FILE(int value) {
            NetworkConstant.REQ_UPLOAD_FILE = value;
        }

        public final String getUPLOAD_FILE() {
            return NetworkConstant.UPLOAD_FILE;
        }

        public final void setUPLOAD_FILE(String value) {
            NetworkConstant.UPLOAD_FILE = value;
        }

        public final int getREQ_GET_EVENTS() {
            return NetworkConstant.REQ_GET_EVENTS;
        }

        public final void setREQ_GET_EVENTS(int value) {
            NetworkConstant.REQ_GET_EVENTS = value;
        }

        public final String getGET_EVENTS() {
            return NetworkConstant.GET_EVENTS;
        }

        public final void setGET_EVENTS(String value) {
            NetworkConstant.GET_EVENTS = value;
        }

        public final int getREQ_DELETE_EVENTS() {
            return NetworkConstant.REQ_DELETE_EVENTS;
        }

        public final void setREQ_DELETE_EVENTS(int value) {
            NetworkConstant.REQ_DELETE_EVENTS = value;
        }

        public final String getDELETE_EVENTS() {
            return NetworkConstant.DELETE_EVENTS;
        }

        public final void setDELETE_EVENTS(String value) {
            NetworkConstant.DELETE_EVENTS = value;
        }

        /**
         * Returns 506, the one update code whose last digit is not 3.
         */
        public final int getREQ_UPDATE_EVENTS() {
            return NetworkConstant.REQ_UPDATE_EVENTS;
        }

        public final void setREQ_UPDATE_EVENTS(int value) {
            NetworkConstant.REQ_UPDATE_EVENTS = value;
        }

        public final String getUPDATE_EVENTS() {
            return NetworkConstant.UPDATE_EVENTS;
        }

        /**
         * Like the other "?id=" paths, the stored value ends with an empty id.
         */
        public final void setUPDATE_EVENTS(String value) {
            NetworkConstant.UPDATE_EVENTS = value;
        }

        /**
         * Returns the current base address, which may differ from the initial one once setBASE_URL
         * has been called.
         */
        public final String getBASE_URL() {
            return NetworkConstant.BASE_URL;
        }

        /**
         * Nothing checks that the new value is non-null or ends with a slash; the next reader sees
         * whatever was stored.
         */
        public final void setBASE_URL(String value) {
            NetworkConstant.BASE_URL = value;
        }

        /**
         * Private, so the Companion field above stays the only instance.
         */
        private Companion() {
        }
    }
}
