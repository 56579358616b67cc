package com.daldevex.shopchainkiosk.model;

/**
 * Payment agent settings of a store. The app reads none of its fields.
 */
public class PayAgentEntity {
}
