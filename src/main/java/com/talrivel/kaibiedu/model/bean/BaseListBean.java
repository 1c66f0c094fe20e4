package com.talrivel.kaibiedu.model.bean;

import java.util.ArrayList;

/**
 * Envelope whose entity is a plain list, {"success":..,"message":..,"entity":[...]}.
 */
public class BaseListBean<T> extends BaseBean<ArrayList<T>> {
}
