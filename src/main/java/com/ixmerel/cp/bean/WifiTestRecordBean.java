package com.ixmerel.cp.bean;

import java.io.Serializable;

/**
 * One entry of WifiTestRecordData; Serializable as that list travels as an extra. Nothing reads
 * its fields yet.
 */
public class WifiTestRecordBean implements Serializable {
}
