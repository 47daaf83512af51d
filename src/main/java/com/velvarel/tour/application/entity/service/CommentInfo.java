package com.velvarel.tour.application.entity.service;

/**
 * Reply of indent/comment. No caller reads a member of it yet.
 */
public class CommentInfo {
}
