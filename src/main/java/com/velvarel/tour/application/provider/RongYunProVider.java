package com.velvarel.tour.application.provider;

import android.support.v4.content.FileProvider;

/**
 *  融云 provider
 */

public class RongYunProVider extends FileProvider {
}
