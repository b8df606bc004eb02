/*
 * Acts as a generic host that builds one fragment from a class name passed in the intent and shows
 * it as the whole content.
 */
package com.dornenor.common.base

import android.os.Bundle

/**
 * Hosts the fragment whose class name is in the extra "KEY_FRAGMENT_NAME"; the other extras
 * become its arguments.
 */
open class HdCommonBaseActivity : HdBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState != null) return
        // Works on a copy of the extras, so removing the name leaves the intent unchanged; with no
        // extras the copy is empty and the name lookup fails.
        val args = Bundle(intent.extras ?: Bundle())
        // Without a name there is nothing to host, so the activity finishes and onCreate returns.
        val name = args.getString("KEY_FRAGMENT_NAME") ?: return finish()
        args.remove("KEY_FRAGMENT_NAME")
        // The fragment factory creates the fragment by class name, so that class needs a public
        // no-argument constructor.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
