package com.smart.community.owner.realm;

import com.smart.community.owner.database.Account;

import io.realm.annotations.RealmModule;

/*
 * 数据库结构表说明
 */
@RealmModule(classes = {
        Account.class,

})
public class Schemas {
}
