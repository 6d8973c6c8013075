package com.belnovo.boxutca.cache;

import android.content.Context;

import b7.a_2;

import com.bumptech.glide.GlideBuilder;

import p6.f_2;

public class GlideCacheModule extends a_2 {
    @Override
    public void a(Context context, GlideBuilder builder) {
        super.a(context, builder);
        // 10 * 1024 * 1024 = 10,485,760 bytes, i.e. 10 MiB.
        long size = 10 * 1024 * 1024;
        builder.b(new f_2(context, size));
    }
    @Override
    public boolean c() {
        return false;
    }
}
