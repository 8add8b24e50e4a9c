package com.ibm.xclaim.internal.core;
