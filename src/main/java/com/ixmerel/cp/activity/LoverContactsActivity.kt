/*
 * Shows the user's custom roles in one list with two tabs, a message view and a contacts view,
 * that switch how the adapter displays them. onCreate sets a full-screen layout with a light
 * status bar and inflates the data-bound layout. It then builds the adapter, whose item taps open
 * a chat or role screen with the tapped roleId, and wires the tab and back listeners. Roles are
 * read from the database on the IO dispatcher and given to the adapter on the main thread, at
 * creation and on each resume.
 */
package com.ixmerel.cp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.LoverContactsAdapter
import com.ixmerel.cp.databinding.ActivityLoverContactsBinding
import com.ixmerel.cp.db.AiWriteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoverContactsActivity : AppCompatActivity() {
    /**
     * Created once in initView; listeners use safe calls on it.
     */
    internal var loverContactsAdapter: LoverContactsAdapter? = null
    private lateinit var binding: ActivityLoverContactsBinding
    /**
     * 0 selects the message tab and 1 the contacts tab; the value is passed to setShowType.
     */
    private var type = 0

    /**
     * Show the status bar and set whether its icons are drawn for a light background
     */
    private fun configStatusBar(view: View?, isLightStatusBar: Boolean) {
        // Returns without changes when no controller is found; view!! throws if the view is null.
        val windowInsetsController: WindowInsetsControllerCompat =
            ViewCompat.getWindowInsetsController(view!!) ?: return
        // Show the status bar, controlling whether its contents are dark or light
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
    }

    private fun initListener() {
        binding.llMsg.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so setShowType is not called
            // again for the same type.
            if (binding.llMsg.isSelected) return@setOnClickListener
            type = 0
            loverContactsAdapter?.setShowType(type)
            binding.llMsg.isSelected = true
            binding.llContacts.isSelected = false
        }
        binding.llContacts.setOnClickListener {
            if (binding.llContacts.isSelected) return@setOnClickListener
            type = 1
            loverContactsAdapter?.setShowType(type)
            binding.llContacts.isSelected = true
            binding.llMsg.isSelected = false
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // This guard builds the adapter and its click callbacks only once.
        if (loverContactsAdapter == null){
            loverContactsAdapter = LoverContactsAdapter(this)
            loverContactsAdapter?.onMsgItemClickAction = {
                val intent = Intent(applicationContext, LoverChatActivity::class.java)
                intent.putExtra("roleId", it)
                startActivity(intent)
            }
            loverContactsAdapter?.onContactsItemClickAction = {
                val intent = Intent(applicationContext, LoverRoleActivity::class.java)
                intent.putExtra("roleId", it)
                startActivity(intent)
            }
        }
        binding.rvContacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContacts.adapter = loverContactsAdapter
        // The message tab starts selected, matching the initial type of 0.
        binding.llMsg.isSelected = true
        queryCustomRoleFromDB()
    }

    private fun queryCustomRoleFromDB() {
        // The query runs off the main thread; the result is switched back to Main before it
        // reaches the adapter, because views must be updated on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val database = AiWriteDatabase.getDatabase(MyApplication.getInstance())
            val roleDao = database.roleDao()
            // Roles above the last built-in one (id 8) are the user-made ones
            val lastBuiltInRoleId = 8
            val customRoleList = roleDao.getLatestMessagesAfterRoleId(lastBuiltInRoleId)
            customRoleList.forEach {
                Log.d("lzy", "queryCustomRoleFormDB: $it")
            }
            withContext(Dispatchers.Main) {
                loverContactsAdapter?.setRoleMsgs(customRoleList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Lets the layout extend under the status bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor("#FFF1F1F1")
        supportActionBar?.hide()
        // Dark status bar icons suit the light background colour set above.
        configStatusBar(window.decorView, true)

        // The binding must exist before initView and initListener, since both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lover_contacts)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads roles so that changes made on other screens show up; onResume also runs after
        // onCreate, so the first launch queries twice.
        queryCustomRoleFromDB()
    }
}
