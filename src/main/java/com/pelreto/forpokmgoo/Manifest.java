package com.pelreto.forpokmgoo;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "com.pelreto.forpokmgoo.permission.C2D_MESSAGE";
    }
}
