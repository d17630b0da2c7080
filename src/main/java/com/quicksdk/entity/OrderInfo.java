/*
 * A mutable holder for the game's order id and amount; until they are set, the id is null and the
 * amount is 0.0.
 */
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID;
    private double amount;

    public String getCpOrderID() {
        return this.cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
