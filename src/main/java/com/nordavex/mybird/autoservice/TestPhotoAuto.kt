package com.nordavex.mybird.autoservice

class TestPhotoAuto
