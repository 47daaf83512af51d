package com.velvarel.tour.application.entity.order;

/**
 * Reply of touchBalance/list. No caller reads a member of it yet.
 */
public class MoneyInfo {
}
