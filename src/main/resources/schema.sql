-- The owners' database: the tables and columns that owner/OwnerInfo uses.
CREATE TABLE IF NOT EXISTS hotel (
  hotel_id VARCHAR(16) NOT NULL PRIMARY KEY,
  front_ip VARCHAR(64) NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS owner_user (
  hotelid VARCHAR(16) NOT NULL,
  userid INT NOT NULL,
  loginid VARCHAR(32) NOT NULL,
  machineid VARCHAR(64) NOT NULL DEFAULT '',
  passwd_pc VARCHAR(32) NOT NULL,
  passwd_mobile VARCHAR(32) NOT NULL DEFAULT '',
  name VARCHAR(40) NOT NULL,
  level INT NOT NULL DEFAULT 0,
  PRIMARY KEY (hotelid, userid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS owner_user_hotel (
  hotelid VARCHAR(16) NOT NULL,
  userid INT NOT NULL,
  accept_hotelid VARCHAR(16) NOT NULL,
  PRIMARY KEY (hotelid, userid, accept_hotelid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS owner_user_security (
  hotelid VARCHAR(16) NOT NULL,
  userid INT NOT NULL,
  PRIMARY KEY (hotelid, userid)
) DEFAULT CHARSET=utf8mb4;

-- getUserDbInfo inserts by position: the 0 it gives logid takes the next AUTO_INCREMENT value.
-- log_level is the login's result code: 1 done, 2 no such id, 3 wrong password, 4 database error.
CREATE TABLE IF NOT EXISTS owner_user_log (
  hotelid VARCHAR(16) NOT NULL,
  logid INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  date DATE NOT NULL,
  time TIME NOT NULL,
  userid INT NOT NULL,
  loginid VARCHAR(64) NOT NULL,
  passwd VARCHAR(64) NOT NULL,
  log_level INT NOT NULL,
  detail TEXT NOT NULL,
  useragent TEXT NOT NULL,
  remoteip VARCHAR(64) NOT NULL
) DEFAULT CHARSET=utf8mb4;
