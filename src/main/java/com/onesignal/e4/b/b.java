package com.onesignal.e4.b;

public class b {
}
