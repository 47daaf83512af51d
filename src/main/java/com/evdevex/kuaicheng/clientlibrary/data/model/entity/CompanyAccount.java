/*
 * Holds one float balance value for a company account.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class CompanyAccount {
    public float account;
}
