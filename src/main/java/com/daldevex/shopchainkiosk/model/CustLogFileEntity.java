package com.daldevex.shopchainkiosk.model;

/**
 * One customer log file entry. The app reads none of its fields.
 */
public class CustLogFileEntity {
}
