/*
 * Copies eight string settings, each held in a Ref.ObjectRef, into a MutablePreferences object
 * supplied by the caller, writing eleven entries in all. Each write builds a string key from a
 * name and assigns the holder's current element, so the stored values are whatever the holders
 * contain at the moment of the call. The first eight key names come from the type field of
 * Constant.Companion.TypeConfig entries, converted with toString(). The last three use literal
 * names and store the message, audio and video prices a second time. The writes run top to bottom;
 * the caller owns the preferences object and decides what happens to it afterwards.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.nordavex.mybird.api.Constant
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Every holder except rechargeGoldCoin must hold a non-null element, because each is read with !!.
 * A null element throws NullPointerException at that holder's write, and every write above it has
 * already been applied to dataStore. Empty strings are not rejected and are stored exactly as
 * given.
 */
internal fun savePriceSettings(
    dataStore: MutablePreferences,
    msgPrice: Ref.ObjectRef<String?>,
    voiceAnswer: Ref.ObjectRef<String?>,
    voicePrice: Ref.ObjectRef<String?>,
    videoAnswer: Ref.ObjectRef<String?>,
    videoPrice: Ref.ObjectRef<String?>,
    msgDisturb: Ref.ObjectRef<String?>,
    rechargeGoldCoin: Ref.ObjectRef<String?>,
    appPassMode: Ref.ObjectRef<String?>
) {
    // The when subject is fixed to String::class, so the stringPreferencesKey branch supplies the
    // key. That is why the cast to Preferences.Key<String> agrees with the String value assigned.
    // For this entry the key name is TypeMsgPrice.type as a string, and msgPrice.element is stored
    // under it, replacing any value the key already had in dataStore.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        // Each branch uses the same name but a different key factory, so the name stays fixed
        // while the value type follows the when subject.
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())
        // Sets cannot be keyed through this when and are rejected with IllegalArgumentException.
        // The else branch throws for any other class and puts the Java class in the message.
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = msgPrice.element!!
    // voiceAnswer is stored under the TypeAudioAnswer key, chosen the same String way as above. If
    // voiceAnswer.element is null, the function stops here and only the message price has been
    // written.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = voiceAnswer.element!!
    // voicePrice goes under the TypeAudioPrice key. The same value is written again near the end
    // under "typePriceAudioSystem", so after a full run both keys hold identical strings.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = voicePrice.element!!
    // videoAnswer is stored under the TypeVideoAnswer key, and a null element throws at this
    // point.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = videoAnswer.element!!
    // videoPrice goes under the TypeVideoPrice key and is repeated later under
    // "typePriceVideoSystem".
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = videoPrice.element!!
    // msgDisturb is stored under the TypeMsgDisturb key. By this point five entries have already
    // been set, so a null element here leaves those in dataStore.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = msgDisturb.element!!
    // rechargeGoldCoin is the only holder not read with a bare !!. isNullOrEmpty maps both null
    // and "" to "", so this write never throws and the TypeCoinSystem key is always set. For
    // example, a null element stores "" and an element of "5" stores "5".
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = if (rechargeGoldCoin.element.isNullOrEmpty()) {
        ""
    } else {
        // This !! passes because isNullOrEmpty returned false, which already showed the element
        // was non-null when it was checked.
        rechargeGoldCoin.element!!
    }
    // appPassMode is stored under the TypeAppPass key, and a null element throws here, after the
    // seven earlier entries.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = appPassMode.element!!
    // The remaining writes use fixed literal key names instead of TypeConfig values.
    // msgPrice.element is read a second time and stored under "typePriceMsgSystem", so this key
    // matches the TypeMsgPrice entry written first.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey("typePriceMsgSystem")
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey("typePriceMsgSystem")
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey("typePriceMsgSystem")
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey("typePriceMsgSystem")
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey("typePriceMsgSystem")
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey("typePriceMsgSystem")
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = msgPrice.element!!
    // voicePrice.element is stored again under "typePriceAudioSystem", mirroring the
    // TypeAudioPrice entry.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey("typePriceAudioSystem")
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey("typePriceAudioSystem")
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey("typePriceAudioSystem")
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey("typePriceAudioSystem")
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey("typePriceAudioSystem")
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey("typePriceAudioSystem")
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = voicePrice.element!!
    // videoPrice.element is stored again under "typePriceVideoSystem", mirroring the
    // TypeVideoPrice entry. This is the last write, so once it succeeds all eleven keys hold
    // string values.
    dataStore[when (val inWhen: KClass<*> = String::class) {
        Int::class -> androidx.datastore.preferences.core.intPreferencesKey("typePriceVideoSystem")
        String::class -> androidx.datastore.preferences.core.stringPreferencesKey("typePriceVideoSystem")
        Boolean::class -> androidx.datastore.preferences.core.booleanPreferencesKey("typePriceVideoSystem")
        Float::class -> androidx.datastore.preferences.core.floatPreferencesKey("typePriceVideoSystem")
        Long::class -> androidx.datastore.preferences.core.longPreferencesKey("typePriceVideoSystem")
        Double::class -> androidx.datastore.preferences.core.doublePreferencesKey("typePriceVideoSystem")
        Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
        else -> throw IllegalArgumentException("Type not supported: ${inWhen.java}")
    } as Preferences.Key<String>] = videoPrice.element!!
}
