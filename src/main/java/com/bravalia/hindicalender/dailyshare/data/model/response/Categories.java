/*
 * Extends the shared response envelope with a list of Data entries.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class Categories extends BaseResponse {

    private ArrayList<Data> data;


    public final ArrayList<Data> getData() {
        return this.data;
    }

    /**
     * The Kotlin check rejects a null list here, yet the field starts as null, so getData can
     * still return null until data is filled.
     */
    public final void setData(ArrayList<Data> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Builds its text from the inherited getters and leaves error out.
     */
    public String toString() {
        return "ClassPojo [code = " + this.getCode() + ", data = " + this.data + ", message = " + this.getMessage() + ", status = " + this.getStatus() + "]";
    }


}
