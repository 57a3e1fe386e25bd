package com.google.firebase.t;

/** Marks a component that consumes heart-beat information. */
public interface e_2 {}
