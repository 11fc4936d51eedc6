/*
 * Empty marker class; only its BindingBuildInfo annotation carries meaning.
 */
package com.ixmerel.cp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
