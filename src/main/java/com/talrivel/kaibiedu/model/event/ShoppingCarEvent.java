package com.talrivel.kaibiedu.model.event;

/**
 * The cart changed. change is true when the poster itself added a course to the cart.
 */
public class ShoppingCarEvent {

    private boolean change;

    public ShoppingCarEvent() {
    }

    public ShoppingCarEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }
}
