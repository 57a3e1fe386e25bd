/*
 * Builds the endpoint URLs and the post-list request body used by the REST layer. All of it is
 * reached through one static Companion instance. Each URL is the base URL from
 * NetworkConstant.Companion joined with a path for one request type. getURL picks that path by
 * comparing a request-type code with the REQ_ constants, so callers pass one of those constants
 * and get back a full URL string.
 */
package com.bravalia.hindicalender.dailyshare.network.rest;

import android.util.Log;

import com.bravalia.hindicalender.dailyshare.data.model.request.PostRequest;

public class NetworkUtils {
    /**
     * Single shared instance through which every helper is reached; the private constructor keeps
     * it the only one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Read on each call rather than cached, so every URL uses whatever NetworkConstant returns
         * at that moment.
         */
        private String getBaseURL() {
            return NetworkConstant.Companion.getBASE_URL();
        }

        /**
         * Wraps the five paging and filter arguments into a PostRequest in the order category id,
         * offset, limit, language, sort; no checks are made on the values here.
         */
        public final PostRequest getPostsRequestody(
                String categoryId,
                int offset,
                int limit,
                String language,
                String sort
        ) {
            return new PostRequest(categoryId, offset, limit, language, sort);
        }

        /**
         * Tests the code against each REQ_ constant in turn and the first match wins, so if two
         * constants ever shared a value the later branch could never be reached.
         */
        public final String getURL(int requestTYPE) {
            // Stays empty when the code matches no constant, so an unknown type yields an empty
            // string rather than an exception; callers should check for it.
            String url = "";
            NetworkConstant.Companion constants = NetworkConstant.Companion;

            // Logs the categories URL on every call, whatever type was asked for.
            Log.e("post_url", getBaseURL() + constants.getGET_ALL_CATEGORIES());
            if (requestTYPE == constants.getREQ_CATEGORY()) url =

                getBaseURL() + constants.getGET_ALL_CATEGORIES();

            else if (requestTYPE == constants.getREQ_POSTS_BY_CATEGOZRY()) url =

                getBaseURL() + constants.getGET_POSTS_BY_CATEGORY();
            else if (requestTYPE == constants.getREQ_UPDATE_POST()) url =
                getBaseURL() + constants.getUPDATE_POST();
            else if (requestTYPE == constants.getREQ_POSTS_BY_TAG()) url =
                getBaseURL() + constants.getGET_POSTS_BY_TAG();
            else if (requestTYPE == constants.getREQ_CREATE_USER()) url =
                getBaseURL() + constants.getCREATE_USER();
            else if (requestTYPE == constants.getREQ_CREATE_HOLIDAY()) url =
                getBaseURL() + constants.getCREATE_HOLIDAY();
            else if (requestTYPE == constants.getREQ_GET_HOLIDAY()) url =
                getBaseURL() + constants.getGET_HOLIDAY();
            else if (requestTYPE == constants.getREQ_UPDATE_HOLIDAY()) url =
                getBaseURL() + constants.getUPDATE_HOLIDAY();
            else if (requestTYPE == constants.getREQ_DELETE_HOLIDAY()) url =
                getBaseURL() + constants.getDELETE_HOLIDAY();
            else if (requestTYPE == constants.getREQ_CREATE_CHECKLIST()) url =
                getBaseURL() + constants.getCREATE_CHECKLIST();
            else if (requestTYPE == constants.getREQ_GET_CHECKLIST()) url =
                getBaseURL() + constants.getGET_CHECKLIST();
            else if (requestTYPE == constants.getREQ_UPDATE_CHECKLIST()) url =
                getBaseURL() + constants.getUPDATE_CHECKLIST();
            else if (requestTYPE == constants.getREQ_DELETE_CHECKLIST()) url =
                getBaseURL() + constants.getDELETE_CHECKLIST();
            else if (requestTYPE == constants.getREQ_CREATE_NOTES()) url =
                getBaseURL() + constants.getCREATE_NOTES();
            else if (requestTYPE == constants.getREQ_GET_NOTES()) url =
                getBaseURL() + constants.getGET_NOTES();
            else if (requestTYPE == constants.getREQ_UPDATE_NOTES()) url =
                getBaseURL() + constants.getUPDATE_NOTE();
            else if (requestTYPE == constants.getREQ_DELETE_NOTES()) url =
                getBaseURL() + constants.getDELETE_NOTE();
            else if (requestTYPE == constants.getREQ_CREATE_EVENTS()) url =
                getBaseURL() + constants.getCREATE_EVENTS();
            else if (requestTYPE == constants.getREQ_UPLOAD_FILE()) url =
                getBaseURL() + constants.getUPLOAD_FILE();
            else if (requestTYPE == constants.getREQ_GET_EVENTS()) url =
                getBaseURL() + constants.getGET_EVENTS();
            else if (requestTYPE == constants.getREQ_DELETE_EVENTS()) url =
                getBaseURL() + constants.getDELETE_EVENTS();
            else if (requestTYPE == constants.getREQ_UPDATE_EVENTS()) url =
                getBaseURL() + constants.getUPDATE_EVENTS();

            return url;


        }
    }
}
