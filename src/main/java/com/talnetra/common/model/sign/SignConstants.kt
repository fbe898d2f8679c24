/*
 * Holds RSA public keys for several environments and picks one based on the host number stored in
 * SettingsStore. When the host number is not recognized, it falls back to the build flavor. It
 * also holds constants for the plaintext length used in signing and for how long a signature
 * timestamp stays valid.
 */
package com.talnetra.common.model.sign

import com.talnetra.common.BuildConfig
import com.talnetra.common.model.store.SettingsStore
import kotlin.jvm.JvmStatic

object SignConstants {
    /**
     * This is read once, on first use; later changes to SettingsStore.host are not seen while the
     * object lives.
     */
    private val spHost: Int by lazy { SettingsStore.host }

    const val RSA_PUBLIC_KEY_DEV =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0UmWjdNdRs54J8xH9rLg1/y4jvU7+E84lhIY1Tb/x7SYV+oom/+IisnqrK4SF2Rt5YOu4twTLFwZ1w9prt6bj5kOxZQVDTKdtPoBtePibfCfQ7h5+5b+/5Z7Q6jqgLFIeFt/fij3sSs6n5iPFurnKuAaz+MW1AdM2MMy6PyIR2WQgXy59HKX6IIWLOfJ6e37mNgEaO4K61KasjfE/61oDKnTRzO7XkAseOdIRtAi1OW+wdGUlOIAdLwffICcdpb/g8PSfI5Qj2kLPe8j97ppuI9rGjqxfgfvHT69DldyGIK3MRkmh2doAIj7txc4ANSpdBR0/WDD/UuZGXexG03oXwIDAQAB"

    const val RSA_PUBLIC_KEY_TEST = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr1cMqUgrHM4fz6qbn4422oj+4LM3zIvtaKdTVU0fy+Duo2bC+1oK7TsnEoNvgdNiGIjEOMtNcaufrpJwzZxeFc7z3mCs0RoHR4L8WqeW7yWgZFrzju3ip1CwvR40cmNI/rqmxpMyT+WnoWTlcB8MW7cjDk+eONCr49WPAe/rpHzVH7m4S0F2GZKi1xcvFcO0MSuT8FEN59x9XkHsNnnLCzjQhBNmuDMyGfqMubgg8rgPVlREKiZIxXdRbrucnACdTXn0yDbmrhVayflqI8SaIWUXlVaS3SQyoVLiQhDMBgilEfn4E3ptZsgPiH5xL8EdKdiM05wyXrArLTZpdluonwIDAQAB"

    const val RSA_PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6Khbu4+n4xeb5YEU8irg48fmMkGEuAnfGYF98GDR9rFJT/Tk4TPMh6KDMxE+V2CzocQprN3Q7LdxReyvofwlE1LJ/O2pBDgO9SQNhFdP13ndwIwihA1Igp1zTCZmpfmzQ7ZQnD5F+E0E4UR1e3aSPUS2P+bODU5E4cW4+3ypPbc75nuaZcKG5Vu0RpJEUPvdoap0Gll3yw6DQC66OvDgOpsowW4ZtJ+RamZFQEMnsuQH9NHJ99aNr0X3d5NUFdtPRJ589HwDyuUD8/mZbbKrxluOHmcNisHOpstkX7N4op8My+X4lX0jDx1jwqDSFjTBw1R1fEEHY9lfIhuA1o1/5wIDAQAB"


    //当前使用公钥
    @JvmStatic
    fun getPublicKey(): String {
        // Hosts 1 and 2 use the dev key, 3 the test key and 9 the release key. Any other value,
        // for example 5, falls through to the flavor check below.
        return when (spHost) {
            1, 2 -> {
                RSA_PUBLIC_KEY_DEV
            }
            3 -> {
                RSA_PUBLIC_KEY_TEST
            }
            9 -> {
                RSA_PUBLIC_KEY
            }
            else -> {
                // Flavor "test" gives the test key and "release" the release key; any other flavor
                // gives the dev key.
                if (BuildConfig.FLAVOR == "test") {
                    RSA_PUBLIC_KEY_TEST
                } else if (BuildConfig.FLAVOR == "release") {
                    RSA_PUBLIC_KEY
                } else {
                    RSA_PUBLIC_KEY_DEV
                }
            }
        }
    }

    //明文长度
    const val KEY_PLAIN_TEXT_LENGTH = 16

    //安全签名 token 时间戳有效时长
    const val TIMESTAMP_TIMEOUT = 5 * 60 * 1000 // 5 minute
}
