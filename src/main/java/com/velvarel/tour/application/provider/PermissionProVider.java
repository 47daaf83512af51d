package com.velvarel.tour.application.provider;

import android.support.v4.content.FileProvider;

/**
 *     权限兼容provider
 */
public class PermissionProVider extends FileProvider {
}
