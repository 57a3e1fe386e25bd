package com.bravalia.hindicalender.dailyshare.data.model.response;

import g.r.c.f_2;

import java.util.ArrayList;

public class Categories extends BaseResponse {

    private ArrayList<Data> data;


    public final ArrayList<Data> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Data> data) {
        f_2.e(data, "data");
        this.data = data;
    }

    public String toString() {
        return "ClassPojo [code = " + this.getCode() + ", data = " + this.data + ", message = " + this.getMessage() + ", status = " + this.getStatus() + "]";
    }


}
