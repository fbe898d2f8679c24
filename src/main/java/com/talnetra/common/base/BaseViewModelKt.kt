package com.talnetra.common.base
